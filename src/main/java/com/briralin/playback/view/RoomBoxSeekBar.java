/*
 * Renders a playback timeline: a layout that hosts an inflated SeekBar and paints behind it a
 * background track, a gradient played segment, highlighted sections and point markers, and maps a
 * progress value back to the marker under it. Callers pass marker lists and a duration through the
 * synchronized setters. setKnowledgeMode then posts a pass that converts every time into a pixel
 * offset along the track, and onDraw adds each offset to startX. onMeasure supplies the width and
 * vertical centre that all these conversions share, so offsets computed before measurement are
 * based on a width of 0. setPlayedData moves the played segment, and getProgressInfo reports which
 * mark, question point, section or chapter a progress value falls on.
 */
package com.briralin.playback.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;
import com.briralin.playback.model.AiLabModel;
import com.briralin.playback.model.RoomBoxKnowledgeModel;
import com.briralin.playback.model.RoomBoxQuestionModel;
import com.briralin.playback.model.RoomboxExternalQuestionModel;
import com.briralin.playback.utils.TimeUtils;
import com.briralin.tools.RoomBoxSizeUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomBoxSeekBar extends RelativeLayout {
    private SeekBar mSeekBar;
    private final int INNER_DISTANCE = 44;
    private final int THUMB_BG_WIDTH = 24;
    private final int THUMB_FONT_WIDTH = 12;
    private int defaultWith = RoomBoxSizeUtils.dp2px(THUMB_BG_WIDTH);
    private int defaultHeight =  RoomBoxSizeUtils.dp2px(THUMB_BG_WIDTH);
    private Paint paint,paintProcess,paintKnowledgeSection,paintMark,paintAnswerSheet;
    int progress_bar_background = 6, knowledge_section_width = 2, point_width = 4;
    /**
     * startX is the track's left inset: half the 6dp track stroke plus 44dp, i.e. dp2px(47), and
     * the track spans startX to width - startX. startY and width start at 0, because getHeight and
     * getWidth are 0 during construction; onMeasure sets their real values. knowledge_section_cap
     * is half a section stroke.
     */
    int startX = RoomBoxSizeUtils.dp2px((float) progress_bar_background / 2 + INNER_DISTANCE),startY=getHeight() / 2,knowledge_section_cap = RoomBoxSizeUtils.dp2px((float) knowledge_section_width / 2), width=getWidth();
    LinearGradient mLinearGradient;
    private int thumbMarginLeft = 32, thumbMarginRight = 32;
    private List<RoomBoxKnowledgeModel> knowledgePoints;
    private List<RoomBoxQuestionModel> questionPoints;
    private List<RoomboxExternalQuestionModel> mExternalQuestionModels;
    /**
     * Section pairs and point lists hold pixel offsets from startX, not times. The parse methods
     * rebuild them, and onDraw is the only reader.
     */
    private List<Pair<Integer,Integer>> knowledgePointSections = new ArrayList<>();
    private List<Integer> markPointXs = new ArrayList<>(),iTeachPointXs = new ArrayList<>(),answerSheetPointXs = new ArrayList<>();
    private List<AiLabModel> mAiLabModels = new ArrayList<>();
    private List<Pair<Integer,Integer>> aiPointSections = new ArrayList<>();
    private boolean aiLabEnabled = false;
    public enum Mode{
        AI_LAB,KNOWLEDGE_POINT;
    }
    /**
     * duration starts at 1, and every setter replaces it only with a positive value, so the
     * divisions in the offset formulas never divide by zero. cusPosition must be in the same unit
     * as duration.
     */
    private long duration = 1,cusPosition=0;
    private Mode curMode = Mode.KNOWLEDGE_POINT;
    public RoomBoxSeekBar(Context context) {
        this(context,null);
    }

    public RoomBoxSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomBoxSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(RelativeLayout.CENTER_VERTICAL);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(RoomBoxSizeUtils.dp2px((float) progress_bar_background));
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(getContext().getResources().getColor(R.color.rb_v1_4dffffff));

        paintProcess = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paintProcess.setStrokeWidth(RoomBoxSizeUtils.dp2px((float) progress_bar_background));
        paintProcess.setAntiAlias(true);
        paintProcess.setStrokeCap(Paint.Cap.ROUND);

        paintKnowledgeSection = new Paint();
        paintKnowledgeSection.setStyle(Paint.Style.FILL);
        paintKnowledgeSection.setStrokeWidth(RoomBoxSizeUtils.dp2px((float) knowledge_section_width));
        paintKnowledgeSection.setAntiAlias(true);
        paintKnowledgeSection.setStrokeCap(Paint.Cap.ROUND);
        paintKnowledgeSection.setColor(getContext().getResources().getColor(R.color.rb_color_txt_white70));

        paintMark = new Paint();
        paintMark.setStyle(Paint.Style.FILL);
        paintMark.setStrokeWidth(RoomBoxSizeUtils.dp2px((float) point_width));
        paintMark.setColor(getContext().getResources().getColor(R.color.rb_v1_ffbe6f));
        paintMark.setAntiAlias(true);
        paintMark.setStrokeCap(Paint.Cap.ROUND);

        paintAnswerSheet = new Paint();
        paintAnswerSheet.setStyle(Paint.Style.FILL);
        paintAnswerSheet.setStrokeWidth(RoomBoxSizeUtils.dp2px((float) point_width));
        paintAnswerSheet.setColor(getContext().getResources().getColor(R.color.rb_color_txt_white100));
        paintAnswerSheet.setAntiAlias(true);
        paintAnswerSheet.setStrokeCap(Paint.Cap.ROUND);

        knowledgePoints = new ArrayList<>();
        questionPoints = new ArrayList<>();
        mExternalQuestionModels = new ArrayList<>();

        initSeekBar(context);
        setBackgroundColor(context.getResources().getColor(R.color.rb_color_transparent));
    }


    private void initSeekBar(Context context) {
        // The SeekBar is taken out of its inflated layout and added directly to this layout, with
        // 32dp side margins and vertical centring so it sits over the painted track.
        mSeekBar = (SeekBar) XMLParseInstrumentation.inflate(context, R.layout.roombox_view_seekbar, null).findViewById(R.id.app_video_seekBar);
        LayoutParams Param = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        Param.leftMargin = RoomBoxSizeUtils.dp2px(thumbMarginLeft);
        Param.rightMargin = RoomBoxSizeUtils.dp2px(thumbMarginRight);
        Param.addRule(RelativeLayout.CENTER_VERTICAL);
        mSeekBar.setLayoutParams(Param);
        addView(mSeekBar);
    }

    public SeekBar getSeekBar() {
        return mSeekBar;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int specWidth, specHeight;
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            //具体数值和MATCH_PARENT
            specWidth = widthSpecSize;

        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            //WRAP_CONTENT
            specWidth = Math.min(defaultWith, widthSpecSize);
        } else {
            //UNSPECIFIED
            specWidth = 0;
        }
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            //具体数值和MATCH_PARENT
            specHeight = heightSpecSize;
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            //WRAP_CONTENT
            specHeight = Math.min(defaultHeight, heightSpecSize);

        } else {
            //UNSPECIFIED
            specHeight = 0;
        }
        // Only startY and width come from the specs; the measured size itself comes from
        // super.onMeasure. With AT_MOST both values are capped at 24dp, and UNSPECIFIED gives 0.
        startY = specHeight / 2;
        width = specWidth;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //默认
        canvas.drawLine(startX,startY,width-startX,startY,paint);
        //默认完成
        int processLength = Math.round((float)cusPosition / duration * (width - (startX * 2)));
        canvas.drawLine(startX, startY, startX + processLength, startY, paintProcess);
        // In AI_LAB mode, chapter sections are drawn only when aiLabEnabled is true; in the other
        // mode, knowledge sections are drawn. The point markers below are drawn in both modes.
        if(curMode == Mode.AI_LAB){
            if(aiLabEnabled && aiPointSections.size()>0){
                for (Pair<Integer,Integer> section:aiPointSections){
                    // Each end is pulled in by half the stroke width, so the round caps stop at
                    // the section bounds instead of overshooting them.
                    canvas.drawLine(startX+ section.first+knowledge_section_cap,startY,startX+section.second-knowledge_section_cap,startY,paintKnowledgeSection);
                }
            }
        }else{
            if (knowledgePointSections.size() > 0) {
                for (Pair<Integer,Integer> section:knowledgePointSections){
                    canvas.drawLine(startX+ section.first +knowledge_section_cap,startY,startX+section.second- knowledge_section_cap,startY,paintKnowledgeSection);
                }
            }
        }
        if(iTeachPointXs.size() > 0){
            for(int x:iTeachPointXs){
                canvas.drawPoint(startX+x,startY,paintAnswerSheet);
            }
        }

        if(answerSheetPointXs.size() > 0){
            for(int x:answerSheetPointXs){
                canvas.drawPoint(startX+x,startY,paintAnswerSheet);
            }
        }
        // Marks are drawn last, so they sit on top of question points at the same position.
        if(markPointXs.size() > 0){
            for(int x:markPointXs){
                canvas.drawPoint(startX+x,startY,paintMark);
            }
        }
    }

    /**
     * Stores the position and keeps the previous duration if the new one is not positive. It then
     * rebuilds the gradient for the new played length and schedules a redraw, which works from any
     * thread. A null duration throws on unboxing.
     */
    public synchronized void setPlayedData(long currentPosition, Long duration) {
        this.cusPosition = currentPosition;
        if(duration > 0) {
            this.duration = duration;
        }
        updateShader(this.duration);
        postInvalidate();
    }

    private void updateShader(float duration) {
        // The gradient runs only from startX to the end of the played part. It must be rebuilt
        // whenever the position changes, so that the colour ramp stretches over the played length.
        int processLength= Math.round(cusPosition / duration *((width-(startX*2))));
        mLinearGradient = new LinearGradient(startX, startY, startX + processLength, startY, getResources().getColor(R.color.rb_v1_00d6c8),
                getResources().getColor(R.color.rb_v1_00e5a4), Shader.TileMode.CLAMP);
        paintProcess.setShader(mLinearGradient);
    }

    /**
     * Only stores the list and duration. No offsets are computed and nothing is redrawn until
     * setKnowledgeMode runs.
     */
    public synchronized void setKnowLedgeData(List<RoomBoxKnowledgeModel> list,Long duration) {
        knowledgePoints.clear();
        knowledgePoints.addAll(list);
        if(duration > 0) {
            this.duration = duration;
        }
    }


    public synchronized void setQuestionsData(List<RoomBoxQuestionModel> list, Long duration) {
        questionPoints.clear();
        questionPoints.addAll(list);
        if(duration > 0) {
            this.duration = duration;
        }
    }

    public synchronized void setExternalQuestionData(List<RoomboxExternalQuestionModel> list, Long duration) {
        mExternalQuestionModels.clear();
        mExternalQuestionModels.addAll(list);
        if(duration > 0) {
            this.duration = duration;
        }
    }


    public synchronized void setAiLabModels(List<AiLabModel> list, Long duration) {
        mAiLabModels.clear();
        mAiLabModels.addAll(list);
        if(duration > 0) {
            this.duration = duration;
        }
    }

    public synchronized void setAiLabEnabled(boolean enabled) {
        this.aiLabEnabled = enabled;
        postInvalidate();
    }

    private void parseAiLab(List<AiLabModel> models) {
        Log.i("parseAiLab","duration:"+duration+",width:"+width);
        aiPointSections.clear();
        for(AiLabModel model:models){
            // AI lab begin and end times are divided by 1000 before being scaled by duration, so
            // they use a unit 1000 times finer than duration's.
            int progress_begin= Math.round((model.getBt() / 1000f)/ duration *(width-(startX*2)));
            int progress_end= Math.round((model.getEt() / 1000f)/ duration *(width-(startX*2)));
            aiPointSections.add(new Pair(progress_begin,progress_end));
        }

    }

    public synchronized void setMode(Mode curMode){
        this.curMode = curMode;
    }

    public synchronized void setKnowledgeMode(boolean needRefresh) {
        // needRefresh is not read. The conversion of all marker lists is posted to the view's
        // message queue, so it runs on the UI thread.
        post(()-> setNormalMode());
    }

    private void setNormalMode() {
        parseKnowledgePoint();
        setQuestionMode();
        setExternalQuestionMode();
        parseAiLab(mAiLabModels);
    }




    private void parseKnowledgePoint() {
        knowledgePointSections.clear();
        markPointXs.clear();
        for (RoomBoxKnowledgeModel model:knowledgePoints) {

            int progress_begin=Math.round((model.getStartTime() /(float)duration) * (width - (startX*2)));
            // Type 1 entries become start-to-end sections, type 2 entries become single mark
            // points, and any other type is skipped.
            if(model.getType() == 1){
                int progress_end= Math.round(model.getEndTime() /(float)duration * (width - (startX*2)));
                knowledgePointSections.add(new Pair(progress_begin,progress_end));
            }else if(model.getType() == 2){
                markPointXs.add(progress_begin);
            }
        }
    }

    /**
     * I-Teach互动
     */
    private void setExternalQuestionMode() {
        iTeachPointXs.clear();
        for (RoomboxExternalQuestionModel model:mExternalQuestionModels) {
            // Entries without a start time are skipped, both here and in getProgressInfo.
            if(model.getStartTime() == null){
                continue;
            }
            int progress_begin=Math.round((model.getStartTime() /(float)duration) * (width - (startX*2)));
            iTeachPointXs.add(progress_begin);
        }
    }

    public synchronized void setQuestionMode() {
        answerSheetPointXs.clear();
        for (RoomBoxQuestionModel model:questionPoints) {
            int progress_begin=Math.round((model.getSendTime() /(float)duration) * (width - (startX*2)));
            answerSheetPointXs.add(progress_begin);
        }
    }

    public int getStartX() {
        return startX;
    }

    public Pair<Integer,Integer> getThumbCenter(){
        int progress_begin= Math.round(cusPosition / (float) duration * (width - (startX*2)));
        // x is the end of the played part on the track; y is a fixed 35dp, independent of startY.
        return new Pair(startX+progress_begin,RoomBoxSizeUtils.dp2px(35f));
    }

    public ProgressInfo getProgressInfo(int progress){
        // progress is divided by 1000 (integer division) to match marker times, which share
        // duration's unit. The checks run in a fixed priority: marks, external questions, answer
        // sheets, then knowledge sections in KNOWLEDGE_POINT mode or AI lab chapters in AI_LAB
        // mode. The first hit wins, and null means nothing matched.
        int newProgress = progress / 1000;
        if (knowledgePoints.size() > 0) {
            for (RoomBoxKnowledgeModel model:knowledgePoints ) {
                Pair<Integer,Integer> pair = getPointDuration(model.getStartTime());
                if(model.getType() == 2 && newProgress >= pair.first && newProgress <= pair.second){
                    return new ProgressInfo(ProgressInfoType.MARK, TimeUtils.generateTime(model.getStartTime()*1000L),model.getScreenshotUrl(),null,model.getNote());
                }
            }
        }

        if (mExternalQuestionModels.size() > 0) {
            for (RoomboxExternalQuestionModel model:mExternalQuestionModels ) {
                if(model.getStartTime() == null){
                    continue;
                }
                Pair<Integer,Integer> pair = getPointDuration(model.getStartTime().intValue());
                if(newProgress >= pair.first && newProgress <= pair.second){
                    return new ProgressInfo(ProgressInfoType.I_TEACH, TimeUtils.generateTime(model.getStartTime()*1000L),null,null,null);
                }
            }
        }

        if (questionPoints.size() > 0) {
            for (RoomBoxQuestionModel model : questionPoints) {
                Pair<Integer,Integer> pair = getPointDuration(model.getSendTime());
                if(newProgress >= pair.first && newProgress <= pair.second){
                    return new ProgressInfo(ProgressInfoType.ANSWER_SHEET, TimeUtils.generateTime(model.getSendTime()*1000L),null,null,null);
                }
            }
        }

        if (curMode == Mode.KNOWLEDGE_POINT && knowledgePoints.size() > 0) {
            for(RoomBoxKnowledgeModel model : knowledgePoints){
                // Sections match on their exact start-to-end range with no tolerance. They report
                // the touched time rather than the section start.
                if(model.getType() == 1 && model.getStartTime() <= newProgress && newProgress <= model.getEndTime()){
                    return new ProgressInfo(ProgressInfoType.KNOWLEDGE, TimeUtils.generateTime(newProgress*1000L),null,model.getNote(),null);
                }
            }
        }

        if (curMode == Mode.AI_LAB && mAiLabModels.size() > 0) {
            for (AiLabModel model:mAiLabModels) {
                // AI lab bounds are compared against newProgress times 1000, which is the
                // truncated progress, so any remainder below 1000 does not count.
                if(newProgress*1000 >= model.getBt() && newProgress*1000 <= model.getEt()){
                    return new ProgressInfo(ProgressInfoType.CHAPTER, TimeUtils.generateTime(newProgress*1000L),null,model.getValue(),null);
                }
            }
        }
        return null;
    }

    private Pair<Integer,Integer> getPointDuration(int startTime){
        // Before measurement the track length is 0, and the window then collapses to (0,0)
        // whatever the start time.
        if(width-(startX*2)==0){
            return new Pair(0,0);
        }
        // The tolerance is the time covered by half a point's width (2dp). Example: duration 3600,
        // a 812 px track and dp2px(2) = 4 give 3600 * 4 / 812 = 17.7, truncated to 17, so a point
        // at 600 matches 583 to 617.
        int second = (int) (duration * ((RoomBoxSizeUtils.dp2px(point_width/2f * 1f) * 1.0f)/(width-(startX*2))));
        return new Pair(startTime-second,startTime+second);

    }





}

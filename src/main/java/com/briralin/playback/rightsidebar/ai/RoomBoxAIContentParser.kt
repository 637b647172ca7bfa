/*
 * Reads a RoomBoxAiConfig into the lists the row models take: chapters built from topic results
 * and paired with summaries by id, keyword strings, transcript paragraphs, and the full-text
 * summary. Each getter builds a new list per call. However, getChapterData also removes matched
 * summaries from the config, so what it returns depends on earlier calls.
 */
package com.briralin.playback.rightsidebar.ai

import android.text.TextUtils
import com.briralin.playback.model.AiLabModel
import com.briralin.playback.model.DocResultPGSCModel
import com.briralin.playback.model.RoomBoxAiConfig

class RoomBoxAIContentParser(val data: RoomBoxAiConfig) {

    fun getChapterData(): ArrayList<ChapterData> {
        val chapterList = arrayListOf<ChapterData>()
        val iterator: Iterator<AiLabModel> = data.TopicLabResults.iterator()
        while (iterator.hasNext()) {
            val topicLabModel = iterator.next()
            val chapterData = ChapterData().apply {
                id = topicLabModel.id
                beginTime = topicLabModel.bt
                endTime = topicLabModel.et
                title = topicLabModel.value
            }
            if (data.SummaryLabResults.isNotEmpty()) {
                val summaryIterator: MutableIterator<AiLabModel> =
                    data.SummaryLabResults.iterator()
                while (summaryIterator.hasNext()) {
                    val summaryLabModel = summaryIterator.next()
                    // Example: with topics a and b and summaries ordered b, a, topic a matches the
                    // second summary, which is then removed, and topic b finds the only one left.
                    if (topicLabModel.id == summaryLabModel.id) {
                        chapterData.content = summaryLabModel.value
                        // The matched summary is removed from the config's list
                        summaryIterator.remove()
                        break
                    }
                }
            }
            chapterList.add(chapterData)
        }
        return chapterList
    }

    fun getKeyWords(): ArrayList<String> {
        val keyWords = arrayListOf<String>()
        data.KeywordLabResults.forEach { keywordLabModel ->
            keyWords.add(keywordLabModel.value)
        }
        return keyWords
    }

    fun getOriginalData(): ArrayList<OriginalData> {
        val originals = arrayListOf<OriginalData>()
        // A null DocResult gives an empty list.
        data.DocResult?.run {
            if (pg.isEmpty()) {
                return originals
            }
            // Each paragraph yields one row: id from pi, begin from the first sentence's bt, end
            // from the last sentence's et, and content as the sentence texts joined with no
            // separator. For example, sentences "Hi." at 0–5 and "Yo." at 5–9 give "Hi.Yo."
            // spanning 0 to 9.
            pg.forEach { pgModel ->
                if (pgModel.sc.isEmpty()) {
                    // A paragraph with no sentences is left out; the scan goes on with the next one.
                    return@forEach
                }
                val strBuilder = StringBuilder()
                pgModel.sc.forEach { scModel ->
                    strBuilder.append(scModel.tc)
                }
                val original = OriginalData().apply {
                    id = pgModel.pi
                    beginTime = (pgModel.sc[0]).bt
                    endTime = (pgModel.sc[pgModel.sc.size - 1]).et
                    content = strBuilder.toString()
                }
                originals.add(original)
            }
        }
        return originals
    }

    fun getFullTextSummary() : String {
        // TextUtils.isEmpty is true for null as well as for empty text, so the result is never
        // null.
        return if (TextUtils.isEmpty(data.FullTextSummaryResult)) {
            ""
        } else {
            data.FullTextSummaryResult
        }
    }
}

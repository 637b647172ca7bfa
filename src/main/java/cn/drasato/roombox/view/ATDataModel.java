package cn.drasato.roombox.view;

/**
 * Drawing state of AroundAndTickView: sizes of the circle and the tick, paint widths, and how far
 * the animation has progressed.
 */
class ATDataModel {

    int mRoundWidth;
    int mTickWidth;
    int mTickHeight;
    int mRoundPaintWidth;
    int mTickPaintWidth;
    int mProcess;
    final TickData mTickData = new TickData();

    static class TickData {
        /** Whether the listener was told that the tick is drawn. */
        boolean notifyListenerState;
    }
}

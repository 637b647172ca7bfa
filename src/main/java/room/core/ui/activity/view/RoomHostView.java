package room.core.ui.activity.view;

/**
 * The activity that hosts a room page; presenters reach it through this.
 */
public interface RoomHostView {
}

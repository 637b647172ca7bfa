package androidx.fragment.app;

import java.lang.reflect.Field;

/**
 * A DialogFragment that can be shown after its activity saved its state: the show transaction is
 * committed allowing state loss, with the dialog marked as shown the way show() marks it.
 */
public class RoomBoxStatelessDialogFragment extends DialogFragment {

    private void markShown() {
        setField("mDismissed", false);
        setField("mShownByMe", true);
    }

    private void setField(String name, boolean value) {
        try {
            Field field = DialogFragment.class.getDeclaredField(name);
            field.setAccessible(true);
            field.setBoolean(this, value);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        markShown();
        FragmentTransaction ft = manager.beginTransaction();
        ft.setReorderingAllowed(true);
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public void showNowAllowingStateLoss(FragmentManager manager, String tag) {
        markShown();
        FragmentTransaction ft = manager.beginTransaction();
        ft.setReorderingAllowed(true);
        ft.add(this, tag);
        ft.commitNowAllowingStateLoss();
    }
}

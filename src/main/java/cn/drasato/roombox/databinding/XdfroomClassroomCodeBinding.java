/*
 * Turns the room-code entry layout xdfroom_classroom_code into typed references. inflate builds
 * the tree and calls bind. bind fetches seven child views by id in a fixed order: an
 * AroundAndTickView, a cancel button, a ConstraintLayout container, the code input field, an
 * image, a title and an enter text. It then stores them with the RelativeLayout root through the
 * private constructor. If any view is missing, bind throws and no binding is created.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;
import cn.drasato.roombox.view.AroundAndTickView;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * 进入房间输入房间码界面
 */
public final class XdfroomClassroomCodeBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts the searched view to RelativeLayout, so the layout's
     * root element must be of that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AroundAndTickView atvCus;

    @NonNull
    public final AppCompatButton btCancel;

    /**
     * A descendant found by id, so it is a separate view from rootView even though it is named as
     * a root.
     */
    @NonNull
    public final ConstraintLayout dialogRoot;

    @NonNull
    public final AppCompatEditText etClassroomCode;

    @NonNull
    public final AppCompatImageView ivEnterClass;

    @NonNull
    public final AppCompatTextView titleTv;

    @NonNull
    public final AppCompatTextView tvEnterClass;

    /**
     * Called only from bind, after every lookup returned non-null.
     */
    private XdfroomClassroomCodeBinding(@NonNull RelativeLayout rootView,
                                        @NonNull AroundAndTickView atvCus,
                                        @NonNull AppCompatButton btCancel,
                                        @NonNull ConstraintLayout dialogRoot,
                                        @NonNull AppCompatEditText etClassroomCode,
                                        @NonNull AppCompatImageView ivEnterClass,
                                        @NonNull AppCompatTextView titleTv,
                                        @NonNull AppCompatTextView tvEnterClass) {
        this.rootView = rootView;
        this.atvCus = atvCus;
        this.btCancel = btCancel;
        this.dialogRoot = dialogRoot;
        this.etClassroomCode = etClassroomCode;
        this.ivEnterClass = ivEnterClass;
        this.titleTv = titleTv;
        this.tvEnterClass = tvEnterClass;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XdfroomClassroomCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XdfroomClassroomCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // false is always passed as the attach flag, so the inflater returns the layout root
        // itself rather than parent, which bind requires.
        View root;
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.xdfroom_classroom_code, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_classroom_code, parent, false);
        }
        // parent must be non-null when attachToParent is true, because addView is invoked on it
        // unguarded.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XdfroomClassroomCodeBinding bind(@NonNull View rootView) {
        // id is assigned just before each lookup, so when the labeled block is left early it holds
        // the first id whose view is absent.
        int id;
        missingId:
        {
            id = R.id.atv_cus;
            // findChildViewById is generic and its result is cast to the declared variable type. A
            // view with this id but of another class would fail with ClassCastException at this
            // assignment.
            AroundAndTickView atvCus = ViewBindings.findChildViewById(rootView, id);
            if (atvCus == null) break missingId;

            id = R.id.bt_cancel;
            AppCompatButton btCancel = ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) break missingId;

            id = R.id.dialog_root;
            ConstraintLayout dialogRoot = ViewBindings.findChildViewById(rootView, id);
            if (dialogRoot == null) break missingId;

            id = R.id.et_classroom_code;
            AppCompatEditText etClassroomCode = ViewBindings.findChildViewById(rootView, id);
            if (etClassroomCode == null) break missingId;

            id = R.id.iv_enter_class;
            AppCompatImageView ivEnterClass = ViewBindings.findChildViewById(rootView, id);
            if (ivEnterClass == null) break missingId;

            // title_tv is also looked up in the big account-switch layout. Because the search
            // stays under this rootView, the two layouts do not interfere.
            id = R.id.title_tv;
            AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) break missingId;

            id = R.id.tv_enter_class;
            AppCompatTextView tvEnterClass = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterClass == null) break missingId;

            // Reached only when all seven views were found. The root cast throws
            // ClassCastException if the root element is not a RelativeLayout.
            return new XdfroomClassroomCodeBinding((RelativeLayout) rootView, atvCus, btCancel, dialogRoot,
                    etClassroomCode, ivEnterClass, titleTv, tvEnterClass);
        }
        // Example: if atv_cus and bt_cancel are found but dialog_root is not, id equals
        // R.id.dialog_root and the message carries its resource name after the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

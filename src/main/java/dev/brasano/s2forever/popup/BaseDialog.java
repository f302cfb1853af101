/*
 * Shows a two-button confirmation popup whose title and body come from the constructor, and
 * reports the choice through a DialogCallback. The constructor only stores the strings and the
 * callback. onCreate, which the Dialog runs when it is first shown, inflates the layout, binds the
 * views and fills them in. Each button runs its callback method, if a callback was given, and then
 * dismisses the dialog.
 */
package dev.brasano.s2forever.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.brasano.sub4sub2.R;

public class BaseDialog extends Dialog {
    public String title, content;
    public DialogCallback callback;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.btnAgree)
    public Button btnAgree;
    @BindView(R.id.btnCancel)
    public Button btnCancel;

    public BaseDialog(Context context, String title, String content, DialogCallback callback) {
        super(context);
        this.title = title;
        this.content = content;
        this.callback = callback;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base_two_button);
        // Taps outside the dialog do not close it, but the back key can still cancel it, and that
        // path calls neither onAgree nor onCancel.
        setCanceledOnTouchOutside(false);
        if (getWindow() != null)
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Binding has to come after setContentView, because the views are looked up in the
        // dialog's content; binding earlier would not find tvTitle or the buttons.
        ButterKnife.bind(this);

        tvTitle.setText(title);
        tvContent.setText(content);

        // The callback runs before dismiss, so its code still sees the dialog showing; with a null
        // callback the button just closes the dialog.
        btnCancel.setOnClickListener(v -> {
            if (callback != null)
                callback.onCancel();
            dismiss();
        });

        btnAgree.setOnClickListener(v -> {
            if (callback != null)
                callback.onAgree();
            dismiss();
        });
    }

    public interface DialogCallback{
        void onAgree();
        void onCancel();
    }
}

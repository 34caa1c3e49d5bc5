package app.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/**
 * Dialog whose content view comes from a binding inflater; subclasses wire their views in
 * {@link #setupContent()}, reading the inflated views through {@link #binding()}.
 */
public abstract class BaseDialog extends AppCompatDialog {
    public static final int FLAG_CENTER = 4;

    private final Function1<? super LayoutInflater, ? extends ViewBinding> inflater;
    private ViewBinding binding;

    public BaseDialog(Context context, Function1<? super LayoutInflater, ? extends ViewBinding> inflater) {
        super(context);
        this.inflater = inflater;
    }

    /** The inflated binding; inflated on first use. */
    public final ViewBinding binding() {
        if (binding == null) {
            binding = inflater.invoke(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding().getRoot());
        setupContent();
    }

    /** Wires the dialog's views; called once the content view is set. */
    public abstract void setupContent();

    /**
     * Sets the window background to {@code backgroundColor}; with {@link #FLAG_CENTER} in {@code flags}
     * the dialog is a full-width box in the centre, otherwise it fills the screen.
     */
    public static void configure(BaseDialog dialog, int backgroundColor, int flags) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        if ((flags & FLAG_CENTER) != 0) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        } else {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}

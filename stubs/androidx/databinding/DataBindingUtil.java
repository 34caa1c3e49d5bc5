// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime); see ViewDataBinding.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates and binds data-binding layouts through the app's generated mapper. */
public class DataBindingUtil {
    private static final DataBinderMapper sMapper = loadMapper();
    /**
     * This stub fixes the default component at null and has no setter, unlike the library, where
     * setDefaultComponent changes it.
     */
    private static final DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    /** The app's generated androidx.databinding.DataBinderMapperImpl, which registers every module. */
    private static DataBinderMapper loadMapper() {
        try {
            return (DataBinderMapper) Class.forName("androidx.databinding.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // When the generated mapper class is absent, this stub returns an empty merged mapper,
            // so every bind gives null; the library builds DataBinderMapperImpl directly.
            return new MergedDataBinderMapper();
        }
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            int endChildren = parent.getChildCount();
            int childrenAdded = endChildren - startChildren;
            if (childrenAdded == 1) {
                return bind(bindingComponent, parent.getChildAt(endChildren - 1), layoutId);
            }
            View[] children = new View[childrenAdded];
            for (int i = 0; i < childrenAdded; i++) {
                children[i] = parent.getChildAt(i + startChildren);
            }
            @SuppressWarnings("unchecked")
            T binding = (T) sMapper.getDataBinder(bindingComponent, children, layoutId);
            return binding;
        }
        return bind(bindingComponent, view, layoutId);
    }

    /** Binds root as layoutId; a root that is bound already gives its binding back. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }
}

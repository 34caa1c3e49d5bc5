/*
 * Shows a task list and refreshes it when the view is created and whenever the fragment's hidden
 * state changes. refresh fills the adapter with ten fixed TaskItem values only when LoginState
 * reports a login, then resets the money and level labels. Clicks lead to settings, the user
 * center from either avatar, or withdraw. Withdraw bumps the static AppConfig.progress counter,
 * calls adapter.update and shows a toast. Item clicks go to a RewardPopupAction built from this
 * fragment and its adapter.
 */
package app.drama;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindingFragment;
import app.config.AppConfig;
import app.crypto.StringDecoder;
import initializer.LazyInitializer;
import account.LoginState;
import app.navigation.Navigator;
import app.model.TaskItem;
import app.ui.GridSpacingDecoration;
import app.ui.TaskAdapter;
import toast.ToastHelper;
import util.Preconditions;

import com.branovia.glitchvideo.effects.activity.setting.SettingActivity;
import com.branovia.glitchvideo.effects.activity.setting.UserCenterActivity;
import com.branovia.glitchvideo.effects.databinding.FTaskBinding;

import java.util.List;

public final class TaskFragment extends BaseBindingFragment<FTaskBinding> implements View.OnClickListener {

    /**
     * Owned by the fragment rather than the view, so it outlives a destroyed view and is attached
     * again to each new RecyclerView in onViewCreated.
     */
    public final TaskAdapter adapter = new TaskAdapter();

    {
        // An instance initializer runs before the constructor body, so the item click handler is
        // in place as soon as the adapter exists, before any view.
        adapter.onItemClick = new RewardPopupAction(this, adapter);
    }

    public TaskFragment() {
        super(TaskFragmentLayout.INSTANCE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show, since the flag is not checked.
        refresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FTaskBinding binding = getBinding();

        ConstraintLayout layHead = binding.layHead;
        Navigator.adjustHeader(layHead);
        LinearLayout layTop = binding.layTop;
        Navigator.adjustTopBar(layTop);

        binding.rv.addItemDecoration(new GridSpacingDecoration(0, 3));
        binding.rv.setAdapter(adapter);
        binding.btSetting.setOnClickListener(this);
        binding.ivAvatar.setOnClickListener(this);
        binding.ivAvatar2.setOnClickListener(this);
        binding.btWithdraw.setOnClickListener(this);
        // The listener keeps this view's binding, so it reads the header and top bar of the
        // current layout.
        binding.layScroll.setOnScrollChangeListener(new TaskScrollListener(binding));

        refresh();
    }

    @Override
    public void onClick(View v) {
        FTaskBinding binding = getBinding();
        if (Preconditions.areEqual(v, binding.btSetting)) {
            Navigator navigator = Navigator.INSTANCE;
            Context context = requireContext();
            Navigator.startActivityDefault(navigator, context, SettingActivity.class);

        } else if (Preconditions.areEqual(v, binding.ivAvatar) || Preconditions.areEqual(v, binding.ivAvatar2)) {
            Context context = requireContext();
            Navigator.startActivity(context, UserCenterActivity.class, LazyInitializer.initStep12);

        } else if (Preconditions.areEqual(v, binding.btWithdraw)) {
            // The counter is static, so the increment is seen by every reader of
            // AppConfig.progress. adapter.update is called only after it.
            AppConfig.progress++;
            adapter.update();
            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void refresh() {
        FTaskBinding binding = getBinding();
        // When logged out, the list is neither cleared nor hidden here, while the labels below are
        // reset either way.
        if (LoginState.isLoggedIn()) {
            RecyclerView rv = binding.rv;
            Preconditions.setVisible(rv, true);

            // Ten entries from 2 to 60 in ascending order. A fresh list is built and set on every
            // logged-in refresh.
            List<TaskItem> list = Preconditions.listOf(new TaskItem[]{
                    new TaskItem(2),
                    new TaskItem(5),
                    new TaskItem(10),
                    new TaskItem(15),
                    new TaskItem(20),
                    new TaskItem(25),
                    new TaskItem(30),
                    new TaskItem(40),
                    new TaskItem(50),
                    new TaskItem(60)
            });
            adapter.setItems(list);
        }
        binding.tvMoney.setText("");
        binding.tvMoney2.setText("");
        binding.tvLevel.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.tvLevel2.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}

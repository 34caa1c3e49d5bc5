/*
 * Bridges the drama SDK's playback listener to caller-supplied function objects, any of which may
 * be absent. The SDK asks it whether an episode must be locked and lets it show an ad. Page
 * changes and video completion are also passed on, each to its action only when that action is
 * non-null. Blocking is skipped for logged-in VIP users, read from the shared LoginState.
 */
package app.drama;

import app.crypto.StringDecoder;

import util.Preconditions;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPDramaListener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import handler.AdShowHandler;
import handler.PageChangeHandler;

import java.util.List;
import java.util.Map;

import account.LoginState;

public final class DramaListener extends IDPDramaListener {

    // 控制短剧是否能够继续播放，true 表示需要拦截
    public final Function2 needBlock;
    /**
     * Called with the drama, the SDK callback and the extra map, after the base implementation has
     * run.
     */
    public final Function3 adShower;
    public final Function0 completionAction;
    public final Function1 pageChangeAction;

    // defaultMask 中对应位为 1 时，该参数按 null 处理
    public DramaListener(BlockDecider needBlock,
                         AdShowHandler adShower,
                         CompletionAction completionAction,
                         PageChangeHandler pageChangeAction,
                         int defaultMask) {
        // Bit 0 drops needBlock, bit 1 adShower, bit 2 completionAction and bit 3
        // pageChangeAction; mask 5 (binary 0101) keeps only adShower and pageChangeAction.
        this.needBlock = (defaultMask & 1) != 0 ? null : needBlock;
        this.adShower = (defaultMask & 2) != 0 ? null : adShower;
        this.completionAction = (defaultMask & 4) != 0 ? null : completionAction;
        this.pageChangeAction = (defaultMask & 8) != 0 ? null : pageChangeAction;
    }

    @Override
    public boolean isNeedBlock(DPDrama dpDrama, int index, Map<String, Object> extra) {
        Preconditions.checkNotNull(dpDrama, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The VIP flag counts only while logged in; a logged-out user still goes through
        // needBlock.
        if (LoginState.isLoggedIn()) {
            boolean unlocked = LoginState.vip;
            if (unlocked) {
                return false;
            }
        }
        if (needBlock != null) {
            // The result is unboxed, so the action must return a non-null Boolean; with no action
            // nothing is blocked.
            return (Boolean) needBlock.invoke(dpDrama.id, index);
        } else {
            return false;

        }
    }

    @Override
    public void showAdIfNeeded(
        DPDrama dpDrama,
        Callback cb,
        Map<String, Object> extra
    ) {
        Preconditions.checkNotNull(dpDrama, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(cb, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.showAdIfNeeded(dpDrama, cb, extra);
        if (adShower != null) {
            adShower.invoke(dpDrama, cb, extra);
        }
    }

    @Override
    public void onDPPageChange(int position, Map<String, Object> extra) {
        Preconditions.checkNotNull(extra, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onDPPageChange(position, extra);
        if (pageChangeAction != null) {

            // Uses a number from the extra map, not the position argument. It is parsed from its
            // text form, so a missing or non-numeric entry makes parseInt throw
            // NumberFormatException.
            pageChangeAction.invoke(Integer.parseInt(String.valueOf(extra.get(StringDecoder.decode(new byte[]{}, new byte[]{})))));
        }
    }

    /**
     * Apart from onDPVideoCompletion, the overrides from here on only call the base
     * implementation.
     */
    @Override
    public void onDPClose() {
        super.onDPClose();
    }

    @Override
    public void onDPVideoCompletion(Map<String, Object> extra) {
        super.onDPVideoCompletion(extra);
        if (completionAction != null) {
            completionAction.invoke();
        }
    }

    @Override
    public void onDPVideoContinue(Map<String, Object> extra) {
        super.onDPVideoContinue(extra);
    }

    @Override
    public void onDPVideoOver(Map<String, Object> extra) {
        super.onDPVideoOver(extra);
    }

    @Override
    public void onDPVideoPause(Map<String, Object> extra) {
        super.onDPVideoPause(extra);
    }

    @Override
    public void onDPVideoPlay(Map<String, Object> extra) {
        super.onDPVideoPlay(extra);
    }

    @Override
    public void onDPSeekTo(int position, long time) {
        super.onDPSeekTo(position, time);
    }

    @Override
    public void onDPRequestStart(Map<String, Object> extra) {
        super.onDPRequestStart(extra);
    }

    @Override
    public void onDPRequestSuccess(List dramaList) {
        super.onDPRequestSuccess(dramaList);
    }

    @Override
    public void onDPRequestFail(int code, String message, Map<String, Object> extra) {
        super.onDPRequestFail(code, message, extra);
    }

    @Override
    public void onDramaSwitch(Map<String, Object> extra) {
        super.onDramaSwitch(extra);
    }
}

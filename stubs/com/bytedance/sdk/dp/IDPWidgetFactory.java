// Stand-in for the drama SDK's widget and data factory (com.bytedance.sdk.dp.IDPWidgetFactory).
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {
    interface DramaCallback {
        void onError(int code, String msg);

        void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extra);
    }

    interface DramaCategoryCallback {
        void onError(int code, String msg);

        void onSuccess(List<String> categories);
    }

    void requestDramaCategoryList(DramaCategoryCallback callback);

    /** Every drama of the catalogue, one page (page counts from 1). */
    void requestAllDrama(int page, int count, DramaCallback callback);

    void requestDramaByCategory(String category, int page, int count, DramaCallback callback);

    /** Dramas whose title holds the words; isFuzzy: every word anywhere, else the whole phrase. */
    void searchDrama(String words, boolean isFuzzy, int page, int count, DramaCallback callback);

    /** Dramas watched, newest first, each with the episode reached as its index. */
    void requestDramaHistory(int page, int count, DramaCallback callback);

    /** The dramas with these ids, each at the episode reached if it was watched. */
    void requestDrama(List<Long> ids, DramaCallback callback);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);
}

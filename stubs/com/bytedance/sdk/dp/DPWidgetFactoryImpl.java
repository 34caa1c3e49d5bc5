// Part of the drama SDK stand-in: answers the factory's requests from the catalogue.
package com.bytedance.sdk.dp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class DPWidgetFactoryImpl implements IDPWidgetFactory {
    static final int ERROR_NOT_STARTED = -1;
    static final int ERROR_BAD_PAGE = -2;

    /**
     * Answers here come from the local catalogue and arrive synchronously, before the request
     * method returns; the real SDK fetches from its servers and answers later.
     */
    private static DPCatalogue catalogue(DramaCallback callback) {
        DPCatalogue c = DPSdk.isStartSuccess() ? DPSdk.catalogue : null;
        if (c == null && callback != null) {
            callback.onError(ERROR_NOT_STARTED, "DPSdk is not started");
        }
        return c;
    }

    private static void deliver(List<DPDrama> all, int page, int count, DramaCallback callback) {
        if (page < 1 || count < 1) {
            callback.onError(ERROR_BAD_PAGE, "page and count start at 1");
            return;
        }
        long from = (long) (page - 1) * count;
        List<DPDrama> result = new ArrayList<>();
        for (long i = from; i < all.size() && i < from + count; i++) {
            result.add(all.get((int) i).copy());
        }
        Map<String, Object> extra = new HashMap<>();
        extra.put("total", all.size());
        extra.put("has_more", from + count < all.size());
        callback.onSuccess(result, extra);
    }

    @Override
    public void requestDramaCategoryList(DramaCategoryCallback callback) {
        DPCatalogue c = DPSdk.isStartSuccess() ? DPSdk.catalogue : null;
        if (c == null) {
            callback.onError(ERROR_NOT_STARTED, "DPSdk is not started");
            return;
        }
        callback.onSuccess(new ArrayList<>(c.categories));
    }

    @Override
    public void requestAllDrama(int page, int count, DramaCallback callback) {
        DPCatalogue c = catalogue(callback);
        if (c != null) {
            deliver(c.dramas, page, count, callback);
        }
    }

    @Override
    public void requestDramaByCategory(String category, int page, int count, DramaCallback callback) {
        DPCatalogue c = catalogue(callback);
        if (c == null) {
            return;
        }
        List<DPDrama> matches = new ArrayList<>();
        for (DPDrama d : c.dramas) {
            if (d.type.equals(category)) {
                matches.add(d);
            }
        }
        deliver(matches, page, count, callback);
    }

    @Override
    public void searchDrama(String words, boolean isFuzzy, int page, int count, DramaCallback callback) {
        DPCatalogue c = catalogue(callback);
        if (c == null) {
            return;
        }
        // Search here is a local, case-insensitive substring test on titles, so its results can
        // differ from the real SDK's server-side search.
        String query = words == null ? "" : words.trim().toLowerCase(Locale.ROOT);
        List<DPDrama> matches = new ArrayList<>();
        if (!query.isEmpty()) {
            String[] parts = isFuzzy ? query.split("\\s+") : new String[]{query};
            for (DPDrama d : c.dramas) {
                String title = d.title.toLowerCase(Locale.ROOT);
                boolean all = true;
                for (String part : parts) {
                    all &= title.contains(part);
                }
                if (all) {
                    matches.add(d);
                }
            }
        }
        deliver(matches, page, count, callback);
    }

    @Override
    public void requestDramaHistory(int page, int count, DramaCallback callback) {
        DPCatalogue c = catalogue(callback);
        if (c != null) {
            deliver(c.watched(), page, count, callback);
        }
    }

    @Override
    public void requestDrama(List<Long> ids, DramaCallback callback) {
        DPCatalogue c = catalogue(callback);
        if (c == null) {
            return;
        }
        List<DPDrama> result = new ArrayList<>();
        for (Long id : ids) {
            DPDrama d = id == null ? null : c.find(id);
            if (d != null) {
                DPDrama copy = d.copy();
                copy.index = Math.max(1, Math.min(c.reached(d.id), d.total));
                result.add(copy);
            }
        }
        callback.onSuccess(result, Collections.<String, Object>emptyMap());
    }

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        DPCatalogue c = DPSdk.isStartSuccess() ? DPSdk.catalogue : null;
        DPDrama d = c == null || params == null ? null : c.find(params.id);
        if (d == null) {
            return null;
        }
        return new DPDramaPlayer(c, d.copy(), params, DPSdk.config.episodeMillis);
    }
}

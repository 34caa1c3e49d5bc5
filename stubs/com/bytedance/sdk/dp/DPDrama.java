// Stand-in for the drama SDK's drama record (com.bytedance.sdk.dp.DPDrama).
package com.bytedance.sdk.dp;

import java.io.Serializable;

public class DPDrama implements Serializable {
    public long id;
    public String title;
    public String coverImage;
    public String desc;
    /** The catalogue category this drama is listed under. */
    public String type;
    /** 0: finished, otherwise still being updated. */
    public int status;
    /** Number of episodes. */
    public int total;
    /** Episode to play (1-based); in history, the episode reached. */
    public int index = 1;

    public DPDrama copy() {
        DPDrama d = new DPDrama();
        d.id = id;
        d.title = title;
        d.coverImage = coverImage;
        d.desc = desc;
        d.type = type;
        d.status = status;
        d.total = total;
        d.index = index;
        return d;
    }

    @Override
    public String toString() {
        return "DPDrama{id=" + id + ", title=" + title + ", index=" + index + "/" + total + "}";
    }
}

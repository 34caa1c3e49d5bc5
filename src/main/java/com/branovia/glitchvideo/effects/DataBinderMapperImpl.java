/*
 * Maps layout resource ids to data-binding classes and builds the right binding for an inflated
 * view. getDataBinder turns the resource id into a local code from 1 to 13 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag and builds the matching binding
 * implementation. Resource ids that are not in the table give null. getLayoutId and
 * convertBrIdToString answer reverse lookups from shared tables in LayoutIdMap and Constants, and
 * collectDependencies supplies two further mappers. The lookup table is filled once, in the static
 * block at class load, before any lookup can run.
 */
package com.branovia.glitchvideo.effects;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.crypto.StringDecoder;

import com.branovia.glitchvideo.effects.databinding.IDramaBindingImpl;
import com.branovia.glitchvideo.effects.databinding.IDramaFullBindingImpl;
import com.branovia.glitchvideo.effects.databinding.IHistoryBindingImpl;
import com.branovia.glitchvideo.effects.databinding.ILotteryBindingImpl;
import com.branovia.glitchvideo.effects.databinding.ILotteryClickBindingImpl;
import com.branovia.glitchvideo.effects.databinding.IRecentBindingImpl;
import com.branovia.glitchvideo.effects.databinding.ISearchBindingImpl;
import com.branovia.glitchvideo.effects.databinding.ISeriesBindingImpl;
import com.branovia.glitchvideo.effects.databinding.ITaskBindingImpl;
import com.branovia.glitchvideo.effects.databinding.IVipBindingImpl;
import com.branovia.glitchvideo.effects.databinding.IWalletActBindingImpl;
import com.branovia.glitchvideo.effects.databinding.IWalletDiaBindingImpl;
import com.branovia.glitchvideo.effects.databinding.IWithdrawHistoryBindingImpl;

import startup.Constants;
import startup.LayoutIdMap;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes 1 to 13 must stay distinct and above zero, because getDataBinder treats 0, the
   * SparseIntArray default for a missing key, as "not handled here".
   */
  private static final int LAYOUT_IDRAMA = 1;

  private static final int LAYOUT_IDRAMAFULL = 2;

  private static final int LAYOUT_IHISTORY = 3;

  private static final int LAYOUT_ILOTTERY = 4;

  private static final int LAYOUT_ILOTTERYCLICK = 5;

  private static final int LAYOUT_IRECENT = 6;

  private static final int LAYOUT_ISEARCH = 7;

  private static final int LAYOUT_ISERIES = 8;

  private static final int LAYOUT_ITASK = 9;

  private static final int LAYOUT_IVIP = 10;

  private static final int LAYOUT_IWALLETACT = 11;

  private static final int LAYOUT_IWALLETDIA = 12;

  private static final int LAYOUT_IWITHDRAWHISTORY = 13;

  /**
   * The capacity of 13 equals the number of entries put in the static block, so the array does not
   * need to grow. The field is public and mutable, so other code can change what the lookup
   * returns.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each put links one layout resource id to its local code. Putting the same resource id twice
    // would keep only the later code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.branovia.glitchvideo.effects.R.layout.i_drama, LAYOUT_IDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.i_drama_full, LAYOUT_IDRAMAFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.i_history, LAYOUT_IHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.i_lottery, LAYOUT_ILOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.i_lottery_click, LAYOUT_ILOTTERYCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.i_recent, LAYOUT_IRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.i_search, LAYOUT_ISEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.i_series, LAYOUT_ISERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.i_task, LAYOUT_ITASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.i_vip, LAYOUT_IVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.i_wallet_act, LAYOUT_IWALLETACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.i_wallet_dia, LAYOUT_IWALLETDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.i_withdraw_history, LAYOUT_IWITHDRAWHISTORY);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that is absent, get returns 0, so the method skips straight to null. For
    // example, R.layout.i_vip gives 10 and reaches the LAYOUT_IVIP case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched, so the method fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      // Each case compares a string from StringDecoder.decode with the tag. A tag that differs, or
      // is not a String, fails equals and leads to an IllegalArgumentException that has the tag
      // appended.
      switch(localizedLayoutId) {
        case  LAYOUT_IDRAMA: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new IDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException( StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_IDRAMAFULL: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new IDramaFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException( StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_IHISTORY: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new IHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException( StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_ILOTTERY: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ILotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException( StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_ILOTTERYCLICK: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ILotteryClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException( StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_IRECENT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new IRecentBindingImpl(component, view);
          }
          throw new IllegalArgumentException( StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_ISEARCH: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ISearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException( StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_ISERIES: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ISeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException( StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_ITASK: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ITaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException( StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_IVIP: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new IVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException( StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_IWALLETACT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new IWalletActBindingImpl(component, view);
          }
          throw new IllegalArgumentException( StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_IWALLETDIA: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new IWalletDiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException( StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_IWITHDRAWHISTORY: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new IWithdrawHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException( StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    // Only resource ids outside the table reach this line, because every code the table can yield
    // has a case that either returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which keeps views[0] below from going
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout with a tag still falls through to
      // null, so this overload never builds a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0 before the map is consulted. 0 is also the result for a tag that has no
    // entry.
    if (tag == null) {
      return 0;
    }
    // The value from LayoutIdMap.layoutIdByKey is cast to Integer and unboxed only when it is
    // non-null. A stored value of another type would throw ClassCastException.
    Integer tmpVal = (Integer) LayoutIdMap.layoutIdByKey.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns whatever Constants.decodedKeys holds for localId, cast to String, with no default
    // applied here.
    String tmpVal = (String) Constants.decodedKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. New mapper instances are created on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new org.nick.master.library.DataBinderMapperImpl());
    return result;
  }
}

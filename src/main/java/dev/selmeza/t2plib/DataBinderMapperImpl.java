/*
 * Resolves the two app layouts to their generated binding classes for the data binding framework.
 * A layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local number. The
 * root view's tag is then checked against the expected "layout/<name>_0" string, and only after
 * that is the binding built. getLayoutId does the reverse, from tag to resource id, and layouts
 * not listed here are left to the mapper returned by collectDependencies.
 */
package dev.selmeza.t2plib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.ActivityMainT2pBindingImpl;
import bindings.ActivityQrNfcPaymentBindingImpl;

import java.util.ArrayList;
import java.util.List;

import res.Layouts;

import util.Strings;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  private static final int LAYOUT_ACTIVITYMAINT2P = 1;
  
  private static final int LAYOUT_ACTIVITYQRNFCPAYMENT = 2;
  
  /**
   * Keys are layout resource ids and values are the local numbers 1 and 2. SparseIntArray.get
   * returns 0 for a missing key, which is why callers test for a value above 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
  
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.activity_main_t2p, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.activity_qr_nfc_payment, 2);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the library's base adapters mapper so that bindings it knows are still found through
    // this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: an unrelated layout id gives 0, skips the block and ends in null rather than an
    // exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag fails here, before any tag comparison is made.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAINT2P: {
          if ("layout/activity_main_t2p_0".equals(tag)) {
            return new ActivityMainT2pBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_main_t2p is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYQRNFCPAYMENT: {
          if ("layout/activity_qr_nfc_payment_0".equals(tag)) {
            return new ActivityQrNfcPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_qr_nfc_payment is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // For layouts with several root views only the first view's tag is checked. No layout here has
    // a case for several roots, so every path returns null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/activity_main_t2p_0".equals(tag)) {
      return Layouts.activity_main_t2p;
    }
    if ("layout/activity_qr_nfc_payment_0".equals(tag)) {
      return Layouts.activity_qr_nfc_payment;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }
}

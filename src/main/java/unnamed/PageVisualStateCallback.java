/*
 * WebView.VisualStateCallback that, on completion, passes the holder's listener (cast to
 * Function0) and the request id to R2EpubPageFragment.j.
 */
package unnamed;

import android.webkit.WebView;

import kotlin.jvm.functions.Function0;

import org.readium.r2.navigator.pager.R2EpubPageFragment;

public final class PageVisualStateCallback extends WebView.VisualStateCallback {
  public final PageHolder pageHolder;

  public PageVisualStateCallback(PageHolder pageHolder) {
    this.pageHolder=pageHolder;
  }

  @Override public final void onComplete(long id) {
    R2EpubPageFragment.j((Function0) pageHolder.listener,id);
  }
}

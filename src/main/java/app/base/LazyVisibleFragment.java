/*
 * Calls lazyLoad on resume or on a hidden change, once the view exists and the fragment is
 * visible.
 */
package app.base;

public abstract class LazyVisibleFragment extends BaseFragment {
  @Override
  public boolean isLazyReady() {
    return isViewCreated && isLazyEnabled && isResumed && !isHidden();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    if (isLazyReady()) {
      lazyLoad();
    }
  }
}

package app.base;

public abstract class LazyInitFragment extends BaseFragment {
  @Override
  public boolean isLazyReady() {
    return isViewCreated && isLazyEnabled && isResumed && J;
  }

  /**
   * Lazy loading is retried here as well as on resume, so whichever comes last triggers it.
   */
  @Override
  public void h0(boolean menuVisible) {
    super.h0(menuVisible);
    if (isLazyReady()) {
      lazyLoad();
    }
  }
}

package app.base;

public abstract class LazyInitFragment extends BaseFragment {
  @Override
  public boolean isLazyReady() {
    return isViewCreated && isLazyEnabled && isResumed && isMenuVisible();
  }

  /**
   * Lazy loading is retried here as well as on resume, so whichever comes last triggers it.
   */
  @Override
  public void setMenuVisibility(boolean menuVisible) {
    super.setMenuVisibility(menuVisible);
    if (isLazyReady()) {
      lazyLoad();
    }
  }
}

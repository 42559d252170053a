package app.base;

public abstract class LazyInitFragment extends BaseFragment {
  /**
   * The fragment's own menu visibility as last set, without the parent's that isMenuVisible() adds,
   * so a page that a hidden parent pager already shows loads too.
   */
  public boolean menuVisible = true;

  @Override
  public boolean isLazyReady() {
    return isViewCreated && isLazyEnabled && isResumed && menuVisible;
  }

  /**
   * Lazy loading is retried here as well as on resume, so whichever comes last triggers it.
   */
  @Override
  public void setMenuVisibility(boolean menuVisible) {
    super.setMenuVisibility(menuVisible);
    this.menuVisible = menuVisible;
    if (isLazyReady()) {
      lazyLoad();
    }
  }
}

/*
 * Abstract WebHost whose only constructor takes another WebHost, so subclasses must pass one.
 */
package app.web.base;

import app.web.view.WebHost;

public abstract class AbstractWebHost implements WebHost {

  public AbstractWebHost(WebHost se){

  }
}

package app.common;

import i.h.b.j_2;

public class GsonHolder {

  /**
   * One shared instance is created when the class loads and reused by callers such as
   * JumpBargainCallback.
   */
  public static final j_2 GSON = new j_2();
}

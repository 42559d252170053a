/*
 * Unchecked exception that carries an integer error code, set by the constructor, alongside its
 * message.
 */
package app.spdy;

/**
 * SPDY库的运行时异常
 */
public class SpdyException extends RuntimeException {

  public static final long serialVersionUID = 4422888579699220045L;
  public int code = 0;           // 异常码

  /**
   * 构造函数
   */
  public SpdyException(String detail, int code) {
    super(detail);
    this.code = code;
  }
}

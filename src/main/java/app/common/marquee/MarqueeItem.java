package app.common.marquee;

/**
 * An item MarqueeView can show: it supplies the text that scrolls.
 */
public interface MarqueeItem {
    CharSequence marqueeMessage();
}

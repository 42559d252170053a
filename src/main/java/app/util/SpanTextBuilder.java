package app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Builds styled text one segment at a time. A segment is started by append (text) or appendImage
 * (a drawable), or by setting its fields directly: type (0 text, 1 image) with text, or with
 * imageResId and imageAlign. The style fields set after that apply to the pending segment, which
 * is written out when the next one starts or the text is built. Several fields are the same
 * setting under another name, as the call sites name them.
 */
public class SpanTextBuilder {
    public static final int COLOR_UNSET = 1;

    /**
     * Segment type: 0 text, 1 image, -1 none. textStyle, spanType, startIndex, alignment and mode
     * are the same setting.
     */
    public int type = -1;
    public int textStyle = -1;
    public int spanType = -1;
    public int startIndex = -1;
    public int alignment = -1;
    public int mode = -1;
    /**
     * Segment text; separator and prefix are the same setting.
     */
    public CharSequence text;
    public CharSequence separator;
    public CharSequence prefix;
    /**
     * Text colour; color and textColor are the same setting.
     */
    public int foregroundColor = COLOR_UNSET;
    public int color = COLOR_UNSET;
    public int textColor = COLOR_UNSET;
    /**
     * Size relative to the view's text size; relativeSize and typeface are the same setting.
     */
    public float proportion = -1;
    public float relativeSize = -1;
    public float typeface = -1;
    public boolean strikethrough;
    public boolean strikeThrough;
    public boolean delete;
    public boolean isStrikethrough;
    public boolean bold;
    public boolean isBold;
    /**
     * Image segment: the drawable and its alignment (1 baseline, otherwise bottom); start and end
     * are the same settings.
     */
    public int imageResId = -1;
    public int start = -1;
    public int imageAlign;
    public int end;
    public int fontSize = -1;
    public int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    public TextView textView;
    public SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Set once the text is built; the next segment then starts a new text.
     */
    public boolean created;

    public SpanTextBuilder() {
    }

    public SpanTextBuilder(TextView textView) {
        this.textView = textView;
    }

    /**
     * A builder whose built text is also set on the view.
     */
    public static SpanTextBuilder with(TextView textView) {
        return new SpanTextBuilder(textView);
    }

    public static SpanTextBuilder from(TextView textView) {
        return new SpanTextBuilder(textView);
    }

    public static SpanTextBuilder of(TextView textView) {
        return new SpanTextBuilder(textView);
    }

    public static SpanTextBuilder into(TextView textView) {
        return new SpanTextBuilder(textView);
    }

    public SpanTextBuilder append(CharSequence text) {
        applyLast();
        this.type = 0;
        this.text = text;
        return this;
    }

    public SpanTextBuilder appendText(CharSequence text) {
        return append(text);
    }

    public SpanTextBuilder appendImage(int resId, int align) {
        applyLast();
        this.type = 1;
        this.imageResId = resId;
        this.imageAlign = align;
        return this;
    }

    public SpanTextBuilder appendDrawable(int resId, int align) {
        return appendImage(resId, align);
    }

    /**
     * Ends the pending segment; the space itself is set as the next segment's text.
     */
    public void appendSpace() {
        applyLast();
    }

    public void setFontSize(int size) {
        this.fontSize = size;
    }

    public void setTextSize(int size) {
        this.fontSize = size;
    }

    /**
     * The font size in px under another name: its caller sets the price rows' sizes (33, 48) with it, as the
     * other price rows do with setFontSize.
     */
    public void setSpanFlags(int size) {
        this.fontSize = size;
    }

    /**
     * Writes out the pending segment and clears the segment settings.
     */
    public void applyLast() {
        if (created) {
            builder = new SpannableStringBuilder();
            created = false;
        }
        int segmentType = firstSet(type, textStyle, spanType, startIndex, alignment, mode);
        if (segmentType == 0) {
            writeText();
        } else if (segmentType == 1) {
            writeImage();
        }
        setDefault();
    }

    public void applyPending() {
        applyLast();
    }

    public void applySpan() {
        applyLast();
    }

    public void finishSpan() {
        applyLast();
    }

    public void flush() {
        applyLast();
    }

    public void reset() {
        applyLast();
    }

    public void resetSpan() {
        applyLast();
    }

    /**
     * Writes out the pending segment and shows the text so far on the view, if there is one.
     */
    public void apply() {
        applyLast();
        if (textView != null) {
            textView.setText(builder);
        }
    }

    public SpannableStringBuilder create() {
        applyLast();
        if (textView != null) {
            textView.setText(builder);
        }
        created = true;
        return builder;
    }

    public SpannableStringBuilder build() {
        return create();
    }

    public void writeText() {
        CharSequence segment = text != null ? text : separator != null ? separator : prefix;
        if (segment == null) {
            return;
        }
        int from = builder.length();
        builder.append(segment);
        int to = builder.length();
        int segmentColor = foregroundColor != COLOR_UNSET ? foregroundColor : color != COLOR_UNSET ? color : textColor;
        if (segmentColor != COLOR_UNSET) {
            builder.setSpan(new ForegroundColorSpan(segmentColor), from, to, flag);
        }
        if (fontSize != -1) {
            builder.setSpan(new AbsoluteSizeSpan(fontSize), from, to, flag);
        }
        float segmentProportion = proportion != -1 ? proportion : relativeSize != -1 ? relativeSize : typeface;
        if (segmentProportion != -1) {
            builder.setSpan(new RelativeSizeSpan(segmentProportion), from, to, flag);
        }
        if (strikethrough || strikeThrough || delete || isStrikethrough) {
            builder.setSpan(new StrikethroughSpan(), from, to, flag);
        }
        if (bold || isBold) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), from, to, flag);
        }
    }

    public void writeImage() {
        int resId = imageResId != -1 ? imageResId : start;
        int align = imageResId != -1 ? imageAlign : end;
        Context context = textView != null ? textView.getContext() : AppContext.get();
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        int from = builder.length();
        builder.append("<img>");
        builder.setSpan(new ImageSpan(drawable, align == 1 ? DynamicDrawableSpan.ALIGN_BASELINE : DynamicDrawableSpan.ALIGN_BOTTOM),
                from, builder.length(), flag);
    }

    public void setDefault() {
        type = textStyle = spanType = startIndex = alignment = mode = -1;
        text = separator = prefix = null;
        foregroundColor = color = textColor = COLOR_UNSET;
        proportion = relativeSize = typeface = -1;
        strikethrough = strikeThrough = delete = isStrikethrough = false;
        bold = isBold = false;
        imageResId = start = -1;
        imageAlign = end = 0;
        fontSize = -1;
        flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
    }

    public static int firstSet(int... values) {
        for (int value : values) {
            if (value != -1) {
                return value;
            }
        }
        return -1;
    }
}

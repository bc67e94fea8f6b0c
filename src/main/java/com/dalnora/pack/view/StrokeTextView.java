package com.dalnora.pack.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvidex.kdjc.R;

/**
 * 自定义描边效果的TextView
 *
 */

@SuppressLint("AppCompatCustomView")
public class StrokeTextView extends TextView {

    /**
     * Second TextView that draws the outline under this view's own text. It is never added to a
     * parent, so this view has to measure, lay out and draw it itself.
     */
    public android.widget.TextView textView = null;

    public StrokeTextView(Context context) {
        super(context);
        textView = new android.widget.TextView(context);
        initStroke(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textView = new android.widget.TextView(context, attrs, defStyle);
        initStroke(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new android.widget.TextView(context, attrs);
        initStroke(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The outline is drawn first so the normal fill from super.onDraw covers its inner half,
        // leaving only the outer edge visible. A setText that needs no new measure (a fixed size)
        // reaches the outline here.
        if (!getText().equals(textView.getText())) {
            textView.setText(getText());
        }
        textView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean change, int left, int top, int right, int bottom) {
        super.onLayout(change, left, top, right, bottom);
        textView.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence tt = textView.getText();
        // Copies the text into the outline view whenever it differs (onDraw does too), so calling
        // setText on this view alone is enough. Both must hold the same text before they are measured.
        if (tt == null || !tt.equals(this.getText())) {
            textView.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        textView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        textView.setLayoutParams(params);
    }


    /**
     * Styling happens only when attributes are given, so a view created in code keeps an outline
     * view with its default paint. The stroke width of 4 is in pixels.
     */
    public void initStroke(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StrokeStr);
            // 描边颜色
            String stroke = ta.getString(0);
            // 获取TextView的画笔对象
            TextPaint paint = textView.getPaint();
            // 设置笔触大小
            paint.setStrokeWidth(4);
            // 设置画笔风格为描边
            paint.setStyle(Paint.Style.STROKE);
            // 设置描边颜色
            if (stroke != null) {
                // Color.parseColor throws IllegalArgumentException for a value it cannot parse.
                textView.setTextColor(Color.parseColor(stroke));
            } else {
                textView.setTextColor(getResources().getColor(R.color.stroke_default));
            }
            //设置字体对齐模式
            textView.setGravity(this.getGravity());
            ta.recycle();
        }
    }


}

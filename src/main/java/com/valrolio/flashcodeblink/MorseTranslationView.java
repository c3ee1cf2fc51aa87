package com.valrolio.flashcodeblink;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each character of text over its code, in cells that wrap to new rows; the character at
 * highlightIndex, when it is inside the text, is drawn in another colour.
 */
public class MorseTranslationView extends View {
	public String text = "";
	public List<String> codes = new ArrayList<>();
	public int highlightIndex = -1;
	public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public MorseTranslationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextSize(14 * getResources().getDisplayMetrics().density);
	}

	private float cellWidth(int index) {
		return Math.max(paint.measureText(text, index, index + 1), paint.measureText(codes.get(index)))
				+ paint.getTextSize();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float x = 0;
		float y = paint.getTextSize();
		for (int i = 0; i < text.length() && i < codes.size(); i++) {
			float cell = cellWidth(i);
			if (x > 0 && x + cell > getWidth()) {
				x = 0;
				y += paint.getTextSize() * 3;
			}
			paint.setColor(i == highlightIndex ? 0xFFD32F2F : 0xFF212121);
			canvas.drawText(text, i, i + 1, x, y, paint);
			canvas.drawText(codes.get(i), x, y + paint.getTextSize() * 1.2f, paint);
			x += cell;
		}
	}
}

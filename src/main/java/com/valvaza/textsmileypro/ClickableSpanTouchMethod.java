/*
 * Turns touches on text into press and click events on PressableSpan ranges. A span is highlighted
 * while the finger rests on it, and its click fires only when the finger lifts inside that same
 * span. onTouchEvent turns the view's padding and scroll into layout coordinates and hands off to
 * handleTouch, which can also be called directly with any View and Layout. The pressed span is
 * kept in one field across the events of a gesture, and that field is shared by every widget using
 * the single instance.
 */
package com.valvaza.textsmileypro;

import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class ClickableSpanTouchMethod extends LinkMovementMethod {

  private PressableSpan pressedSpan;

  private static ClickableSpanTouchMethod instance;

  public static ClickableSpanTouchMethod getInstance() {
    if (instance == null) {
      instance = new ClickableSpanTouchMethod();
    }
    return instance;
  }

  @Override public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
    // Subtracting this offset moves view coordinates into layout space. For example, a touch at
    // x=50 with 10px left padding and scrollX 20 becomes layout x=50-(10-20)=60.
    float left = widget.getTotalPaddingLeft() - widget.getScrollX();
    float top = widget.getTotalPaddingTop() - widget.getScrollY();
    return handleTouch(widget, widget.getLayout(), left, top, buffer, event);
  }

  public boolean handleTouch(View widget, Layout layout, float left, float top, Spanned buffer,
      MotionEvent event) {
    int action = event.getAction();
    // With no span pressed, only the ACTION_DOWN that starts a gesture is worth handling; the
    // moves and ups of a gesture that began off any span are passed back unhandled.
    if (pressedSpan == null && action != MotionEvent.ACTION_DOWN) {
      return false;
    }
    int x = (int) (event.getX() - left);
    int y = (int) (event.getY() - top);
    int line = layout.getLineForVertical(y);
    if (line >= layout.getLineCount()) return false;
    int offset = layout.getOffsetForHorizontal(line, x);
    float bottom = layout.getLineBottom(line);
    float lineTop = layout.getLineTop(line);
    PressableSpan[] spans = null;
    // getLineForVertical snaps a point above or below the text to the first or last line, so spans
    // are looked up only when y truly lies within that line's bounds. Otherwise spans stays null
    // and any press is cleared below.
    if (lineTop <= y && y <= bottom) {
      spans = buffer.getSpans(offset, offset, PressableSpan.class);
    }

    if (MotionEvent.ACTION_CANCEL == action) {
      clearPressedSpan(widget);
    } else {
      // A new gesture drops any span still pressed from an earlier one.
      if (action == MotionEvent.ACTION_DOWN) {
        clearPressedSpan(widget);
        pressedSpan = null;
      }
      if (spans != null && spans.length > 0) {
        if (spans.length > 0) {
          PressableSpan span = spans[0];
          int spanStart = buffer.getSpanStart(span);
          int spanEnd = buffer.getSpanEnd(span);
          // getSpans at an offset also returns spans that merely touch it, and
          // getOffsetForHorizontal snaps to the nearest character, so the span's pixel extent is
          // checked against x below.
          float spanLeft = layout.getPrimaryHorizontal(spanStart);
          float spanRight = layout.getPrimaryHorizontal(spanEnd);
          int spanStartLine = layout.getLineForOffset(spanStart);
          int spanEndLine = layout.getLineForOffset(spanEnd);
          float xLeft = layout.getLineLeft(line);
          float xRight = layout.getLineRight(line);
          boolean in = false;
          // The touch point lies inside the span, which may wrap over several lines
          if ((spanStartLine == spanEndLine && spanLeft <= x && x <= spanRight)
              || (spanStartLine < spanEndLine && (
              (spanStartLine == line && spanLeft <= x && x <= xRight) || (
                  spanEndLine == line && xLeft <= x && x <= spanRight) || (
                  spanStartLine < line && line < spanEndLine && xLeft <= x && x <= xRight)))) {
            in = true;
          }

          // On DOWN inside the span, it becomes the pressed span and the event is consumed, so the
          // MOVE and UP events that follow come back to this method.
          if (action == MotionEvent.ACTION_DOWN) {
            if (in) {
              pressedSpan = span;
              pressedSpan.setPressed(true);
              widget.invalidate();
              return true;
            }
          } else if (in && span.equals(pressedSpan)) {
            if (MotionEvent.ACTION_MOVE == action) {
              pressedSpan.setPressed(true);
            } else {
              widget.setClickable(false);
              pressedSpan.onClick(widget);
              clearPressedSpan(widget);
            }
            return true;
          } else {
            // Moving off the span, or onto a different one, drops the press so no click fires on
            // UP.
            clearPressedSpan(widget);
          }
        }
      } else {
        clearPressedSpan(widget);
      }
    }
    return false;
  }

  private void clearPressedSpan(View widget) {
    if (pressedSpan != null) {
      pressedSpan.setPressed(false);
      widget.invalidate();
      pressedSpan = null;
    }
  }
}

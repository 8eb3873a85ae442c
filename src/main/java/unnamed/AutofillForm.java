/*
 * Publishes a text field's state and actions into a wn1 receiver, and feeds new text back into a
 * session. In h0 the text of textValue, the text of sessionHolder, the selection, a content type
 * and an AutofillValue built from textValue's text are written as properties. Then a hint from
 * settings, the focus and hidden flags and a set of actions are added, each action a kq, ng or jq
 * holding this node. sendIfEnabled delivers replacement text through the session's input session
 * when one exists, or straight to its v callback otherwise.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class AutofillForm extends wt implements mn1 {
    public ay1 presenter;
    public cb0 settings;
    public e40 callbacks;
    public z02 sessionHolder;
    public jy1 textValue;
    public fl0 session;
    public boolean isFocused;
    public boolean isHidden;
    public kw0 viewCallback;

    /**
     * Does nothing when enabled is false. Without an input session, v gets a new jy1 whose ig0.e
     * pair is the text length twice, e.g. "abc" gives ig0.e(3, 3).
     */
    public static void sendIfEnabled(fl0 session, String text, boolean enabled) {
        if (!enabled) {
            return;
        }
        sy1 inputSession = session.e;
        cq onValueChange = session.v;
        if (inputSession != null) {
            // Replaces the current text with the given one through the input session
            List commands = n4.D(new dz[]{new cu(), new yk(text, 1)});
            // session.d.k turns the command list into the single value that both the input session
            // and onValueChange receive.
            jy1 value = session.d.k(commands);
            inputSession.a(null, value);
            onValueChange.invoke(value);
            return;
        }
        int length = text.length();
        onValueChange.invoke(new jy1(text, ig0.e(length, length), 4));
    }

    @Override
    public final void h0(wn1 receiver) {
        // Read once here, so the hidden checks below use this copy, while isFocused is read again
        // from the field at each use.
        boolean isHidden = this.isHidden;
        da text = textValue.a;
        kf0[] delegatedProperties = un1.a;
        vn1 editableTextKey = sn1.F;
        kf0[] properties = un1.a;
        kf0 editableTextProperty = properties[18];
        receiver.a(editableTextKey, text);
        da transformedText = sessionHolder.a;
        vn1 transformedTextKey = sn1.G;
        kf0 transformedTextProperty = properties[19];
        receiver.a(transformedTextKey, transformedText);
        long selection = textValue.b;
        vn1 selectionKey = sn1.H;
        kf0 selectionProperty = properties[20];
        receiver.a(selectionKey, new ez1(selection));
        x4 contentType = y71.y;
        vn1 contentTypeKey = sn1.s;
        kf0 contentTypeProperty = properties[9];
        receiver.a(contentTypeKey, contentType);
        da currentText = textValue.a;
        // The autofill value comes from textValue.a, not from sessionHolder.a.
        t5 autofillValue = new t5(AutofillValue.forText(currentText));
        vn1 autofillValueKey = sn1.t;
        kf0 autofillValueProperty = properties[10];
        receiver.a(autofillValueKey, autofillValue);
        un1.b(receiver, new kq(this, 0));
        // settings.d picks the hint: 6 gives jp.c, 7 or 8 give jp.b, 4 gives jp.d, and any other
        // value adds no hint at all.
        int keyboardType = settings.d;
        if (keyboardType == 6) {
            y4 hint = jp.c;
            vn1 hintKey = sn1.r;
            kf0 hintProperty = properties[8];
            receiver.a(hintKey, hint);
        } else if (keyboardType == 7 || keyboardType == 8) {
            y4 hint = jp.b;
            vn1 hintKey = sn1.r;
            kf0 hintProperty = properties[8];
            receiver.a(hintKey, hint);
        } else if (keyboardType == 4) {
            y4 hint = jp.d;
            vn1 hintKey = sn1.r;
            kf0 hintProperty = properties[8];
            receiver.a(hintKey, hint);
        }
        boolean focused = this.isFocused;
        l32 unit = l32.a;
        // sn1.j is set only when not focused, and sn1.L only when hidden; both take the unit
        // value.
        if (!focused) {
            receiver.a(sn1.j, unit);
        }
        if (isHidden) {
            receiver.a(sn1.L, unit);
        }
        boolean focusedValue = this.isFocused;
        vn1 focusedKey = sn1.O;
        kf0 focusedProperty = properties[28];
        receiver.a(focusedKey, focusedValue);
        un1.a(receiver, new kq(this, 1));
        // The kq action with tag 2 and the one holding the receiver are registered only while
        // focused.
        if (focusedValue) {
            kq firstAction = new kq(this, 2);
            receiver.a(jn1.k, new n0(null, firstAction));
            kq secondAction = new kq(this, receiver);
            receiver.a(jn1.o, new n0(null, secondAction));
        }
        ng ngAction = new ng(1, this);
        receiver.a(jn1.j, new n0(null, ngAction));
        int imeAction = settings.e;
        jq imeActionHandler = new jq(this, 6);
        receiver.a(sn1.I, new bb0(imeAction));
        receiver.a(jn1.p, new n0(null, imeActionHandler));
        jq clickAction = new jq(this, 7);
        receiver.a(jn1.b, new n0(null, clickAction));
        jq longClickAction = new jq(this, 1);
        receiver.a(jn1.c, new n0(null, longClickAction));
        // Copy needs ez1.c to be false for the selection and the field not hidden; cut also needs
        // focus. Paste needs only focus.
        if (!ez1.c(textValue.b) && !isHidden) {
            jq copyAction = new jq(this, 2);
            receiver.a(jn1.q, new n0(null, copyAction));
            if (this.isFocused) {
                jq cutAction = new jq(this, 3);
                receiver.a(jn1.r, new n0(null, cutAction));
            }
        }
        if (this.isFocused) {
            jq pasteAction = new jq(this, 5);
            receiver.a(jn1.s, new n0(null, pasteAction));
        }
    }

    @Override
    public final boolean l0() {
        return true;
    }
}

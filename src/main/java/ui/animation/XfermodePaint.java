/*
 * Paint subclass whose extra constructors install a PorterDuffXfermode for the given blend mode.
 * Its setTextLocales override has an empty body, so a locale list passed to it is not applied to
 * this paint.
 */
package ui.animation;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public class XfermodePaint extends Paint {

    public XfermodePaint() {
        super();
    }

    public XfermodePaint(int flags) {
        super(flags);
    }

    public XfermodePaint(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public XfermodePaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setTextLocales(LocaleList localeList) {
    }
}

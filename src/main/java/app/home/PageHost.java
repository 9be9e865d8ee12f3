/*
 * A contract only. Each implementer decides what the boolean returned by navigateToPage means.
 */
package app.home;

import vch.qqf.common.module.IQfqModule;

/** The home screen as seen by its web pages: the module now shown, and switching to another tab. */
public interface PageHost {

    IQfqModule getCurrentModule();

    boolean navigateToPage(String page);
}

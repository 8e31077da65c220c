/*
 * Declares a blur-backdrop dialog fragment with no members of its own.
 */
package com.evrivo.glamera.ui.shared.search.sort_by;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

public class SortByPopUp extends SupportBlurDialogFragment {

}

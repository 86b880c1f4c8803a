/*
 * Supplies the MTF tightening node's view by reusing the shared tightening view, passing it a
 * fixed false flag.
 */
package com.weltania.tightening.microtorque.programnodes;

import com.weltania.common.Log;
import com.weltania.common.Style;
import com.weltania.common.programnodes.TighteningProgramNodeView;
import com.ur.urcap.api.contribution.ViewAPIProvider;

public class MTFTighteningProgramNodeView extends TighteningProgramNodeView<MTFTighteningProgramNodeContribution> {

    private Log log = new Log("MTF");

    public MTFTighteningProgramNodeView(ViewAPIProvider apiProvider, Style style) {
        super(apiProvider, style, false);
        // Logs every constructed instance under the MTF tag for debugging.
        log.debug("CREATED: " + this);
        
    }
    
}

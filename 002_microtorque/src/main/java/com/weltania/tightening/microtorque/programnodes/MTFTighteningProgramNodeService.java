/*
 * Registers the MTF tightening node type, supplying its id and title and building each node around
 * a view from the inherited tightening view factory.
 */
package com.weltania.tightening.microtorque.programnodes;

import com.weltania.common.programnodes.TighteningProgramNodeService;
import com.weltania.common.programnodes.TighteningProgramNodeView;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.program.CreationContext;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;

import java.util.Locale;

public class MTFTighteningProgramNodeService
        extends TighteningProgramNodeService<MTFTighteningProgramNodeContribution> {

    @Override
    public String getId() {
        // Identifies the node type to the framework; the title below is the text the user sees.
        return "MTF Tightening Node";
    }

    @Override
    public String getTitle(Locale locale) {
        return "MTF Tightening";
    }

    @Override
    public MTFTighteningProgramNodeContribution createNode(ProgramAPIProvider apiProvider,
                                                           TighteningProgramNodeView<MTFTighteningProgramNodeContribution> view,
                                                           DataModel model, CreationContext context) {
        // The view and creation context pass straight through to the contribution, which hands
        // them to its base class.
        return new MTFTighteningProgramNodeContribution(apiProvider, view, model, context);
    }

    @Override
    public TighteningProgramNodeView<MTFTighteningProgramNodeContribution> createView(ViewAPIProvider apiProvider) {
        // Delegates to the inherited two-argument createView with false.
        return super.createView(apiProvider, false);
    }
}

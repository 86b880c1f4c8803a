/*
 * Tightening program node that writes robot script for an MTF step around its nested waypoint. On
 * generation it checks the license, writes the reset, optionally moves to an intermediate
 * position, selects a Pset, approaches the waypoint, writes the children, moves linearly relative
 * to the waypoint and returns to the intermediate position. The waypoint reference is re-read at
 * construction, on openView and at generation, and isChildDefined uses the same lookup.
 */
package com.weltania.tightening.microtorque.programnodes;

import com.weltania.common.Script;
import com.weltania.common.programnodes.TighteningProgramNodeContribution;
import com.weltania.common.programnodes.TighteningProgramNodeView;
import com.weltania.tightening.microtorque.installationnodes.MTFSettingsInstallationNodeContribution;
import com.ur.urcap.api.contribution.program.CreationContext;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.script.ScriptWriter;

public class MTFTighteningProgramNodeContribution
        extends TighteningProgramNodeContribution<MTFTighteningProgramNodeContribution> {


    /**
     * Holds the nested waypoint's pose name or variable path name. It is null while no nested
     * waypoint yields a name.
     */
    private String startingPoseRef = null;

    /**
     * Updates references of the starting waypoint pose
     *
     * @return a unique pose name when position is set to fixed/joint, or a variablePath name when set to variable
     */
    private String updateStartingPositionReference() {
        startingPoseRef = getNestedWaypointFixedOrVariableName();
        log.info("Updated startingPoseRef: " + startingPoseRef);
        return startingPoseRef;
    }

    public MTFTighteningProgramNodeContribution(ProgramAPIProvider apiProvider,
                                                TighteningProgramNodeView<MTFTighteningProgramNodeContribution> view,
                                                DataModel model, CreationContext context) {
        super(apiProvider, view, model, context);
        log.debug("CREATED: " + this);
        // Resolved here so the field holds a value before the view is first opened.
        updateStartingPositionReference();
    }

    @Override
    public void openView(){
        super.openView();
        // Runs after the base openView so the reference matches the node as it is shown.
        updateStartingPositionReference();
    }

    @Override
    public String getTitle() {
        return "MTF Tightening";
    }

    @Override
    public void generateScript(ScriptWriter writer) {
        log.info("Generates script for MTF Tightening node:");
                                // No script is generated without a valid license
                                if (!super.checkAndHandleLicense(writer)) return;

                                boolean hasStartingPose = true;
                                // Read fresh rather than from the cached field, so the script uses
                                // the waypoint as it is at generation time.
                                String screwWaypoint = updateStartingPositionReference();
                                // A missing pose does not stop generation. The reset, intermediate
                                // moves, Pset selection and children are still written; only the
                                // two waypoint moves are skipped.
                                if (screwWaypoint == null) {
                                    hasStartingPose = false;
                                    log.fatal("Starting pose is not defined!");
                                }


                                // Written before any motion, so the reset runs first in the
                                // generated script.
                                getInstallation().mtfScripts.ac_opc_reset(writer);
                                // generate code that moves to intermediate waypoint
                                String intermediate = modelGetIntermediatePosition();
                                // The placeholder value means no intermediate position was chosen,
                                // so no move is written. The same test further down adds the
                                // return move.
                                if (!intermediate.equals(DEFAULT_INTERMEDIATE_POSITION)) {
                                    getInstallation().mtfScripts.ac_moveToIntermediate(writer, intermediate);
                                }
                                // generate code that selects PSET in database for MTF Controller
                                if (selectedPset == null) {
                                    // This is only logged; with no Pset, the branch below falls
                                    // through to the active one.
                                    log.error("Pset has not been set!");
                                }
                                // Both conditions must hold for ac_set_Pset to be written with the
                                // Pset id as a number; otherwise the controller keeps its active
                                // Pset.
                                if (!useCurrentlySelectedPset() && selectedPset != null) {
                                    log.debug("Using selected pset");
                                    getInstallation().mtfScripts.ac_set_Pset(writer, Script.asNumber(selectedPset.getId()));
                                } else log.warn("Using active pset!");

                                // generate code that approaches the screw waypoint
                                if (hasStartingPose) {
                                    // The joint move to the screw waypoint is written before the
                                    // children.
                                    getInstallation().mtfScripts.ac_mtf_movejApproach(writer, screwWaypoint);
                                }
                                // all children nodes (the Contribution for this node is responsible to implement children generateScript)
                                writer.writeChildren();

                                // generate code that moves linearly relative to the screw waypoint
                                if (hasStartingPose) {
                                    getInstallation().mtfScripts.ac_mtf_movelApproach(writer, screwWaypoint);
                                }
                                // generate code that moves to intermediate waypoint
                                if (!intermediate.equals(DEFAULT_INTERMEDIATE_POSITION)) {
                                    getInstallation().mtfScripts.ac_moveToIntermediate(writer, intermediate);
                                }
    }

    @Override
    protected MTFSettingsInstallationNodeContribution getInstallation(){
        return apiProvider.
                getProgramAPI().
                getInstallationNode(MTFSettingsInstallationNodeContribution.class);
    }

    @Override
    public void closeView(){
    }

    @Override
    public boolean isChildDefined() {
        // Uses the same lookup as generateScript, so the child counts as defined exactly when a
        // waypoint name is found.
        return getNestedWaypointFixedOrVariableName() != null;
    }
}

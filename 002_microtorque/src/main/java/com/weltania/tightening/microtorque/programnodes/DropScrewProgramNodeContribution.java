package com.weltania.tightening.microtorque.programnodes;

import com.weltania.common.Log;
import com.weltania.common.programnodes.BaseProgramNodeContribution;
import com.weltania.tightening.microtorque.installationnodes.MTFSettingsInstallationNodeContribution;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.feature.FeaturePoint;
import com.ur.urcap.api.domain.script.ScriptWriter;
import com.ur.urcap.api.domain.undoredo.UndoRedoManager;
import com.ur.urcap.api.domain.undoredo.UndoableChanges;

import java.util.Collection;

/**
 * Program node that releases the screw at a feature point picked by name. The name is kept in the
 * data model under DropOff_KEY and handed to the drop script.
 */
public class DropScrewProgramNodeContribution extends BaseProgramNodeContribution<DropScrewProgramNodeContribution> {

    Log log = new Log("MTF");
    private UndoRedoManager undoRedoManager;
    private final DropScrewProgramNodeView view;

    private static final String DropOff_KEY = "dropoff_drop";
    private static final String DEFAULT_DROPOFF="(Select release point)";
    private static final String NO_FEATUREPOINT="(No feature points)";



    public DropScrewProgramNodeContribution(ProgramAPIProvider apiProvider, DropScrewProgramNodeView view, DataModel model) {
        super(apiProvider,model);
        this.view = view;
        undoRedoManager = apiProvider.getProgramAPI().getUndoRedoManager();
        log.debug("CREATED: " + this);
    }

    /**
     * Delegate the function call to model
     * @param selection the selected drop off position name
     */
    public void onDropOffSelection(final String selection) {
        // The write goes through the undo manager so a selection can be undone. Both the combo box
        // listener and the reset paths below record a change here.
        undoRedoManager.recordChanges(new UndoableChanges() {
            @Override
            public void executeChanges() {
                model.set(DropOff_KEY, selection);
            }
        });
    }
    /**
     * Retrieve the cached data
     * @return the cached data, or the initial value provided in model.get()
     */
    private String getDropOff(){
        //lastly used value, otherwise the initial value
        return model.get(DropOff_KEY, DEFAULT_DROPOFF);
    }
    /**
     * Get the drop off positions from feature points in the program template
     * @return the drop off position names that are selectable
     */
    private String[] getFeaturePointDropOff(){
        int i=0, csize=0;
        Collection<FeaturePoint> col = apiProvider.getProgramAPI().getFeatureModel().getGeomFeatures(FeaturePoint.class);
        String preselected=getDropOff();
        boolean assigned=false;
        //Add the default list drop off position
        i++;
        csize=col.size();
        // Slot 0 always holds a placeholder and the feature points follow from index 1. For
        // example, 3 points give an array of 4.
        String[] dropOffList = new String[csize+1];
        dropOffList[0]=DEFAULT_DROPOFF;
        //If points are available, insert them into the list
        if (csize>0) {
            for (FeaturePoint featurePoint : col) {
                dropOffList[i]= featurePoint.getName();
                //If the previously used drop off is contained
                if (dropOffList[i].equals(preselected)) {
                    i++;
                    assigned = true;
                } else i++;
            }
            //activate the previously used drop off validation
            if (assigned) {
                view.setDropOffComboBoxSelection(preselected);
            }
            //otherwise default to empty
            else {
                // The stored point no longer exists, so reset it to the placeholder. This is
                // skipped when it is already the placeholder, to avoid recording a needless
                // change.
                if (!preselected.equals(DEFAULT_DROPOFF)) {
                    onDropOffSelection(DEFAULT_DROPOFF);
                    view.setDropOffComboBoxSelection(DEFAULT_DROPOFF);
                }
            }
        }
        //if no points are available default to empty list
        else {
            // With no points, the single entry shows NO_FEATUREPOINT, but the stored value is
            // reset to DEFAULT_DROPOFF. isDefined treats both as undefined.
            dropOffList[0] = NO_FEATUREPOINT;
            onDropOffSelection(DEFAULT_DROPOFF);
        }

        return  dropOffList;

    }

    @Override
    public void openView() {
        // Items are set first, because building the list may reset the stored value. The selection
        // is then read afterwards so it reflects that reset.
        view.setDropOffComboBoxItems(getFeaturePointDropOff());
        view.setDropOffComboBoxSelection(getDropOff());
    }

    @Override
    public void closeView() {

    }

    public String getTitle() {
        return "Release Screw at: "+getDropOff()+" Position";
    }

    @Override
    public boolean isDefined() {

        boolean defined=false;
        //The node is only defined when a feature point is assigned
        if(DEFAULT_DROPOFF.equals(getDropOff())||NO_FEATUREPOINT.equals(getDropOff())){
            defined=false;
            view.setDropOffComboBoxHighlight(false);
        }
        else{
            defined=true;
            view.setDropOffComboBoxHighlight(true);
        }


        return defined;
    }

    @Override
    protected MTFSettingsInstallationNodeContribution getInstallation() {
        return apiProvider.
                getProgramAPI().
                getInstallationNode(MTFSettingsInstallationNodeContribution.class);
    }

    @Override
    public void generateScript(ScriptWriter writer) {
        log.info("Generates script for MTF DropScrew node:");
        if(!super.checkAndHandleLicense(writer)) return;
        // Only reached when the license check passes. The stored feature point name is passed as
        // is.
        getInstallation().mtfScripts.ac_mtf_drop_screw(writer, getDropOff());
    }


}

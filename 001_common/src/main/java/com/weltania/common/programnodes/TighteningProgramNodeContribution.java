/*
 * Backs a program node that tightens a screw. It keeps the node's settings in the DataModel: pset
 * id and name, intermediate position, screw position and the preset-screw flag. When a node is
 * created as NEW, it adds a Screwdriving child and locks the child list. The selection handlers
 * called by the view wrap each model write in the undo/redo manager. openView refreshes the pset
 * list from the installation cache, reads the screw position from waypoints under this node, fills
 * the view from the model and then logs the validation results, while isDefined combines pset
 * validity, the installation's TCP check and the subclass's isChildDefined.
 */
package com.weltania.common.programnodes;

import com.weltania.common.ConfigSettings;
import com.weltania.common.Log;
import com.weltania.common.OpenProtocol;
import com.weltania.common.Pset;
import com.ur.urcap.api.contribution.program.CreationContext;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.ProgramAPI;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.program.ProgramModel;
import com.ur.urcap.api.domain.program.nodes.ProgramNodeFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.DirectionNode;
import com.ur.urcap.api.domain.program.nodes.builtin.MoveNode;
import com.ur.urcap.api.domain.program.nodes.builtin.ScrewdrivingNode;
import com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.FixedPositionDefinedWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.FixedPositionWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.VariablePositionDefinedWaypointNodeConfig;
import com.ur.urcap.api.domain.program.nodes.builtin.configurations.waypointnode.WaypointNodeConfig;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;
import com.ur.urcap.api.domain.program.structure.TreeNode;
import com.ur.urcap.api.domain.program.structure.TreeStructureException;
import com.ur.urcap.api.domain.script.ScriptWriter;
import com.ur.urcap.api.domain.undoredo.UndoRedoManager;
import com.ur.urcap.api.domain.undoredo.UndoableChanges;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.variable.Variable;

/**
 * The self-typed parameter T lets the view and its ContributionProvider hand back the concrete
 * subclass, which must implement isChildDefined.
 */
public abstract class TighteningProgramNodeContribution<T extends TighteningProgramNodeContribution<T>> extends BaseProgramNodeContribution<T> {

    protected final TighteningProgramNodeView<T> view;
    /**
     * Taken from the program API in the constructor; the three on*Selection handlers call
     * recordChanges on it.
     */
    private UndoRedoManager undoRedoManager;

    private static final String PSET_ID_KEY = "PSET_ID_KEY";

    private static final String INTERMEDIATE_POSITION_KEY = "INTERMEDIATE_POSITION_KEY";
    /**
     * Shown as the first intermediate choice and returned when nothing is stored;
     * validateStartingPose rejects a screw position equal to the stored intermediate one.
     */
    protected static final String DEFAULT_INTERMEDIATE_POSITION = "No intermediate pose";
    private static final String SCREW_POSITION_KEY = "SCREW_POSITION_KEY";
    /**
     * Sentinel for "no screw position found yet"; validateStartingPose treats it as invalid.
     */
    protected static final String DEFAULT_SCREW_POSITION = "DEFAULT_SCREW_POSITION";
    
    private static final String PSET_NAME_KEY = "PSET_NAME_KEY";
    /**
     * Id and name of the placeholder pset meaning "use the active pset"; getPsetFromModel falls
     * back to these when nothing is stored, so a fresh node starts on the placeholder.
     */
    private static final String DEFAULT_PSET_ID = "?";
    private static final String DEFAULT_PSET_NAME = "Use active Pset";

    /**
     * The stored key string differs from the constant's name; the string is what the model holds,
     * so changing it makes model.get fall back to false for values stored under the old string.
     */
    private static final String IS_BOLT_PRESET_KEY = "IS_SCREW_PRESET_KEY";
    private static final boolean IS_BOLT_PRESET_DEFAULT = false;
    protected boolean modelGetIsScrewPreset() {
        return model.get(IS_BOLT_PRESET_KEY, IS_BOLT_PRESET_DEFAULT);
    }
    private void modelSetIsBoltPreset(boolean isBoltPreset) {
        log.info("Setting IS_BOLT_PRESET_KEY: " + isBoltPreset); 
        model.set(IS_BOLT_PRESET_KEY, isBoltPreset);
    }

    protected String modelGetIntermediatePosition() {
        return model.get(INTERMEDIATE_POSITION_KEY, DEFAULT_INTERMEDIATE_POSITION);
    }

    /**
     * Takes Object so it can be passed as the combo area's selection callback in
     * updateIntermediateView; a non-String argument fails the cast with ClassCastException.
     */
    public void modelSetIntermediatePosition(Object position) {
        model.set(INTERMEDIATE_POSITION_KEY, (String)position);
    }
    protected String modelGetScrewPosition() {
        return model.get(SCREW_POSITION_KEY, DEFAULT_SCREW_POSITION);
    }
    private void modelSetScrewPosition(String position) {
        model.set(SCREW_POSITION_KEY, position);
    }

    /**
     * Wrapping the write in recordChanges makes the change one undo step; the view's radio
     * listener calls this.
     */
    public void onIsBoltPresetSelection(final boolean isBoltPreset) {
        undoRedoManager.recordChanges(new UndoableChanges() {
            @Override
            public void executeChanges() {
                modelSetIsBoltPreset(isBoltPreset);
            }
        });
    }

    /**
     * Called from the view's pset combo listener; modelSetPset writes the field and both model
     * keys inside the same undoable change.
     */
    public void onPsetSelection(final Pset pset) {
        log.debug("Pset selected: " + pset);
        undoRedoManager.recordChanges(new UndoableChanges() {
            @Override
            public void executeChanges() {
                modelSetPset(pset);
            }
        });
    }

    public void onIntermediatePositionSelection(final String position) {
        log.debug("Intermediate pose selected " + position);
        undoRedoManager.recordChanges(new UndoableChanges() {
            @Override
            public void executeChanges() {
            	modelSetIntermediatePosition(position);
            }
        });
    }

    public boolean screwdrivernodecreated = false;
    public Pose tposition = null;
    ScriptWriter writer;

    protected final ProgramNodeFactory programNodeFactory;
    /**
     * Assigned only by createScrewdrivingNode, so both stay null for loaded or copied nodes.
     */
    private ScrewdrivingNode screwdrivingNode;
    private TreeNode screwdrivingTreeNode;

	protected Log log = new Log("Common");
    private Pset[] cachedPsets = null;
    /**
     * Declared above selectedPset so that, by Java's textual initializer order, this field and log
     * already exist when selectedPset's initializer calls getPsetFromModel.
     */
    private final Pset defaultPset = new Pset(DEFAULT_PSET_ID, DEFAULT_PSET_NAME);
    /**
     * Fallback handed to the pset combo for when the selected pset is absent from the list;
     * updatePsetList replaces it with a copy of the model's pset.
     */
    private Pset toSetIfNotFound = defaultPset;

    /**
     * Reads the model afresh rather than selectedPset, and matches the default through
     * Pset.equals.
     */
    public boolean useCurrentlySelectedPset(){
        if (getPsetFromModel().equals(defaultPset)) {
            return true;
        } else {
            return false;
        }
    }

    private boolean psetIsDefault(Pset pset){
        if (pset.equals(defaultPset)) {
            return true;
        } else {
            return false;
        }
    }


    public TighteningProgramNodeContribution(ProgramAPIProvider apiProvider, TighteningProgramNodeView<T> view, DataModel model, CreationContext context) {
        super(apiProvider, model);
        this.view = view;

        log.debug("model: " + model);
        ProgramModel programModel = apiProvider.getProgramAPI().getProgramModel();
        log.debug("programModel: " + programModel);

        undoRedoManager = this.apiProvider.getProgramAPI().getUndoRedoManager();
        programNodeFactory = apiProvider.getProgramAPI().getProgramModel().getProgramNodeFactory();
        if (context.getNodeCreationType() == CreationContext.NodeCreationType.NEW) // a loaded or copied node has its child already
            createScrewdrivingNode();

        selectedPset = getPsetFromModel(); // Set the selected pset to the model value, in case the view is destroyed/recreated
        // Refreshes the pset list and the stored screw position at once, so the model holds a
        // screw position before the view is first opened.
        updateVariables();
    }

    /**
     * Adds the Screwdriving node as this node's child and locks the child sequence so the program
     * tree can't add or remove children. A TreeStructureException is logged and leaves both fields
     * null.
     */
    private void createScrewdrivingNode() {
        log.debug("Creating tightening node...");
        ProgramAPI programAPI = apiProvider.getProgramAPI();
        ProgramModel programModel = programAPI.getProgramModel();

        /*
         * Create the Screwdriving node, add it as a child of the root node and lock the child sequence.
        */
        try {
            screwdrivingNode = programNodeFactory.createScrewdrivingNode();
            TreeNode rootTreeNode = programModel.getRootTreeNode(this);
            screwdrivingTreeNode = rootTreeNode.addChild(screwdrivingNode);
            rootTreeNode.setChildSequenceLocked(true);
        } catch (TreeStructureException e) {
            log.fatal("Could not create screwdriver node!");
            e.printStackTrace();
        }

    }

    private void createDirectionNode() {
        ProgramAPI programAPI = apiProvider.getProgramAPI();
        ProgramModel programModel = programAPI.getProgramModel();

        DirectionNode dn = programNodeFactory.createDirectionNode();
        TreeNode rootTreeNode = programModel.getRootTreeNode(this);

        if (rootTreeNode == null) {
            log.error("Cant find ScrewdriverNode!");
            return;
        }

        try {
            log.debug("Adds direction node...");
            rootTreeNode.addChild(dn);
        } catch (TreeStructureException e) {
            log.error("Could not add the direction node!");
            e.printStackTrace();
        }

        rootTreeNode.traverse(new ProgramNodeVisitor() {

            @Override
            public void visit(MoveNode moveNode, int index, int depth) {
            }
        });
    }

    /**
     * Mutable holder the anonymous visitor writes into, since an anonymous class can only capture
     * effectively final locals.
     */
    private class PosePoint {
        public String definedAs = null;
        public WaypointNodeConfig.ConfigType type;

        @Override
        public String toString() {
            return definedAs + " (" + type.toString() + ")";
        }
    }

    /**
     * Walks every WaypointNode under this node's root. A fixed, defined waypoint gives its pose's
     * toString, and a variable waypoint gives the variable's display name. Each visit may
     * overwrite the result, so the last waypoint that yields a name wins. It returns null when
     * none does. Example: a fixed pose followed by variable "screw1" returns "screw1".
     */
    protected String getNestedWaypointFixedOrVariableName() {
        final PosePoint nestedPoint = new PosePoint();

        ProgramModel programModel = apiProvider.getProgramAPI().getProgramModel();
        TreeNode rootTreeNode = programModel.getRootTreeNode(this);

        if (rootTreeNode == null) {
            log.error("Cant find screwdriver node!");
        }

        rootTreeNode.traverse(new ProgramNodeVisitor() {
            @Override
            public void visit(WaypointNode programNode, int index, int depth) {
                log.debug("Traversing programNode " + programNode + " index " + index + " at depth " + depth);
                if (programNode == null) {
                    log.warn("Visiting null programNode?");
                    return;
                }

                final WaypointNodeConfig waypointNodeConfig;

                try {
                    // A NullPointerException from getConfig is treated as a waypoint without
                    // config, and that visit is skipped.
                    waypointNodeConfig = programNode.getConfig();
                } catch (NullPointerException e) {
                    log.warn("No program-node here, starting pose not found: " + e.getMessage());
                    return;
                }

                // type is set on every visit even when definedAs is not, so the two fields can
                // come from different waypoints.
                nestedPoint.type = waypointNodeConfig.getConfigType();
                switch (nestedPoint.type) {
                case FIXED_POSITION:
                    FixedPositionWaypointNodeConfig cfg = (FixedPositionWaypointNodeConfig) waypointNodeConfig;
                    if (cfg.getPositionDefinition() == FixedPositionWaypointNodeConfig.PositionDefinition.DEFINED) {
                        nestedPoint.definedAs = ((FixedPositionDefinedWaypointNodeConfig) cfg).getPose().toString();
                        if (nestedPoint.definedAs == null) {
                            log.bad("Fixed starting pose should not be null here");
                        }
                    } else {
                        log.warn("Fixed pose: '" + cfg.getPositionDefinition() + "' is not defined!");
                    }
                    break;
                case RELATIVE_POSITION:
                    log.warn("Relative pose not in use.");
                    break;
                case VARIABLE_POSITION:
                    try {
                        VariablePositionDefinedWaypointNodeConfig varConf = (VariablePositionDefinedWaypointNodeConfig) waypointNodeConfig;
                        Variable variable = varConf.getVariable();

                        // A variable matching the stored intermediate position is skipped, so the
                        // intermediate pose is never taken as the screw position; the break keeps
                        // any earlier name.
                        if (variable.getDisplayName().equals(modelGetIntermediatePosition())) {
                            log.warn("Variable starting pose is equal to the intermediate pose");
                            break;
                        }
                        nestedPoint.definedAs = variable.getDisplayName();
                        if (nestedPoint.definedAs == null) {
                            log.bad("Variable starting pose should not be null here");
                        }
                    } catch (Exception e) {
                        log.warn("Variable pose not defined: " + e.getMessage());
                    }
                    break;

                default:
                    log.error("Unknown waypoint config");
                    break;
                }
            }
        });
        log.debug("Found the nested starting pose: " + nestedPoint.definedAs);
        return nestedPoint.definedAs;
    }

    public boolean isPoseVariable(String pose) {
        // Example: "p[0.1, 0.2, 0.3, 0, 0, 0]" gives false, "screw1" gives true; pose must not be
        // null, since indexOf is called on it.
        if(pose.indexOf("[") >= 0 && pose.indexOf("]") >= 0) return false; // This practically means it contains a transform matrix, not a variable
        return true;
    }


    /**
     * Keeps the field and both model keys in step; modelGetPset and getSelectedPsetId log an error
     * when they drift apart.
     */
    private void modelSetPset(Pset pset) {
        selectedPset = pset;
        model.set(PSET_ID_KEY, pset.getId());
        model.set(PSET_NAME_KEY, pset.getName());
        if (Log.debugEnabled) {
            log.debug("Pset ctrl found: " + selectedPset.getFoundInController());
            log.debug("Selected pset = " + selectedPset);
            log.debug("Model pset id = " + getSelectedPsetId());
        }
    }

    public Pset modelGetPset() {
        // Returns the field, not the model value; a mismatch is only logged.
        if (!model.get(PSET_ID_KEY, DEFAULT_PSET_ID ).equals(selectedPset.getId())) {
            log.error("Model pset ID out of sync!");
        }
        if (!model.get(PSET_NAME_KEY, DEFAULT_PSET_NAME ).equals(selectedPset.getName())) {
            log.error("Model pset NAME out of sync!");
        }
        return selectedPset;
    }

    private String getSelectedPsetId() {
        // Unlike modelGetPset, this returns the model's id when the two disagree.
        String modelPsetId = model.get(PSET_ID_KEY, defaultPset.getId());
        if (!modelPsetId.equals(selectedPset.getId())) {
            log.fatal("Selected pset and model pset id mismatch! model = %s, field = %s (Using model value)", modelPsetId, selectedPset.getId());
        }
        return modelPsetId;
    }

    /**
     * This initializer runs after the superclass constructor and before the constructor body,
     * which assigns it again; getPsetFromModel guards against a null model here.
     */
    protected Pset selectedPset = getPsetFromModel();

    /**
     * Builds a new Pset from the stored id and name on each call; with nothing stored it carries
     * the placeholder id and name.
     */
    private Pset getPsetFromModel() {
        if (model == null) {
            log.warn("Undefined model!");
            return defaultPset;
        }
        String id = model.get(PSET_ID_KEY, DEFAULT_PSET_ID);
        String name = model.get(PSET_NAME_KEY, DEFAULT_PSET_NAME);
        Pset p = new Pset(id, name);
        log.debug("Pset found in model! " + p);
        return p;
    }

    private void updatePsetView() {
        log.debug("updating pset combo");
        // Hands the combo the current pset, the fallback for when it is absent, the list built by
        // updatePsetList, and modelSetPset as the setter callback, so updatePsetList must run
        // first.
        view.psetSelection.updateComboAndRememberSelected(selectedPset, toSetIfNotFound, cachedPsets, this::modelSetPset);
    }

    private void updateIntermediateView() {
        String modelPosition = modelGetIntermediatePosition();
        // The choice list comes from getFeaturePointsWithDefault with the "No intermediate pose"
        // entry passed in, and the stored value picks the entry.
        view.intermediateSelection.updateComboAndRememberSelected(modelPosition, DEFAULT_INTERMEDIATE_POSITION, getFeaturePointsWithDefault(DEFAULT_INTERMEDIATE_POSITION), this::modelSetIntermediatePosition);
    }

    private void updateIsBoltPresetView() {
        boolean isSelected = modelGetIsScrewPreset();
        view.presetSelectedRadio.setSelected(isSelected);
        view.pickupSelectedRadio.setSelected(!isSelected);
    }

    public void openView() {
        log.debug("openView profile start");

        // updateVariables must run first: it refills cachedPsets, toSetIfNotFound and the stored
        // screw position that the later steps and logScriptValidations read.
        updateVariables();
        updatePsetView();
        updateIntermediateView();
        updateIsBoltPresetView();
        logScriptValidations();

        log.debug("openView profile done");
    }

    public void closeView() {
        log.info("Closing view");
    }

    /**
     * Every check here runs even with debug logging off, since the arguments are built before
     * log.debug is called; this includes another waypoint traversal.
     */
    public void logScriptValidations() {
        log.debug("Skipping IO validation: " + ConfigSettings.NO_IO_VALIDATION);
        log.debug("Pset valid: " + validateSelectedPset());
        log.debug("Starting pose valid: " + validateStartingPose());
        log.debug("Starting pose getNestedWaypointFixedOrVariableName: " + getNestedWaypointFixedOrVariableName());
        log.debug("Starting pose model: " + modelGetScrewPosition());
        log.debug("TCP valid: " + getInstallation().validTCPSelected());
        log.debug("TCP name: " + getInstallation().modelGetToolCenterPointName());
        log.debug("TCP pose: " + getInstallation().modelGetToolCenterPointPose());
        log.debug("isDefined(): " + isDefined());
        log.debug("Is child class defined: " + isChildDefined());
        log.debug("Preset screw tightening " + modelGetIsScrewPreset());
        log.debug("Tool status: " + OpenProtocol.toolStatus());
    }

    /**
     * Reloads selectedPset from the model and clears its found flag. It then sets the flag again
     * only if the pset is in the fetched list, and validateSelectedPset depends on that flag. The
     * copy saved in toSetIfNotFound is taken before the list check.
     */
    private void updatePsetList() {
        long startTime = System.currentTimeMillis();
        selectedPset = getPsetFromModel(); // Set the selected pset to the model value, in case the view is destroyed/recreated
        selectedPset.setFoundInController(false); // Clear the ctrl found flag
        toSetIfNotFound = new Pset(selectedPset);
        cachedPsets = getInstallation().getPsetCacheButRefetchIfEmpty().arrayOnlyUnique(defaultPset);
        if (cachedPsets != null && cachedPsets.length > 0) {
            log.debug("Pset list:");
            if (Log.debugEnabled) {
                for (Pset p : cachedPsets) {
                    System.out.println(p + ", found in ctrl: " + p.getFoundInController());
                }
            }
        } else {
            log.warn("Pset list: Empty");
        }

        // Try to get the pset in the program node from the controller pset list
        if (!Pset.checkIfPsetExistsInArray(selectedPset, cachedPsets)) {
            log.warn("Pset '" + selectedPset + "' not found in controller.");
        } else {
            selectedPset.setFoundInController(true);
            log.debug("Pset '" + selectedPset + "' found in controller/list");
        }

        // A non-placeholder pset with an invalid id is only logged here; validateSelectedPset
        // rejects it later.
        if (!selectedPset.hasValidId() && !psetIsDefault(selectedPset)) {
            log.warn(selectedPset + " is not valid!");
        }
        log.debug("Pset list update time: " + (System.currentTimeMillis() - startTime) + "ms");
    }

    private void updateVariables() {
        updatePsetList();
        String startPose = getNestedWaypointFixedOrVariableName();
        // When no waypoint yields a name, the previously stored screw position is kept rather than
        // reset.
        if (startPose == null) {
            log.debug("Starting pose not defined!");
        } else {
            modelSetScrewPosition(startPose);
            log.debug("Starting position: " + startPose);
        }
    }

    private boolean validateSelectedPset() {
        // The placeholder is always valid. Any other pset needs the found flag set by
        // updatePsetList and a valid id, so a stored pset absent from the fetched list fails even
        // with a valid id.
        if (useCurrentlySelectedPset()) {return true;}
        if (selectedPset == null) {
            return false;
        }
        if (!selectedPset.getFoundInController()) {
            return false;
        }
        if (!selectedPset.hasValidId()) {
            return false;
        }

        return true;
    }

    /**
     * Example: screw position "wp1" with intermediate "wp1" is rejected, as is the untouched
     * default; any other stored name passes.
     */
    protected boolean validateStartingPose() {
        if (modelGetScrewPosition() == null) {
            return false;
        }
        if (modelGetScrewPosition().equals(modelGetIntermediatePosition())) {
            return false;
        }
        if (modelGetScrewPosition().equals(DEFAULT_SCREW_POSITION)) {
            return false;
        }
        return true;
    }

    /**
     * All three must hold: the pset is valid, a TCP is selected in the installation, and the
     * subclass's own check passes.
     */
    public boolean isDefined() {
        if (!validateSelectedPset()) {
            return false;
        }
        if (!getInstallation().validTCPSelected()) {
            return false;
        }
        return isChildDefined();
    }

    /**
     * Subclasses add their own conditions here; isDefined calls it only after the pset and TCP
     * checks pass.
     */
    public abstract boolean isChildDefined();

}

/*
 * Backs a program node that picks a screw at one feature point and releases it at another,
 * retrying up to a stored count. The pick name, release name and retry count live in the node's
 * data model under three keys. Opening the view fills both combo boxes from the current feature
 * points, resets any stored name that no longer exists to its placeholder, and highlights each
 * invalid choice. At script time the installation's script helper builds the pick call, and the
 * node's children run only when that call returns a negative value. A newly created node also gets
 * a popup child that reports exceeded retries.
 */
package com.weltania.tightening.microtorque.programnodes;

import com.weltania.common.Log;
import com.weltania.common.Script;
import com.weltania.common.programnodes.BaseProgramNodeContribution;
import com.weltania.tightening.microtorque.installationnodes.MTFSettingsInstallationNodeContribution;
import com.ur.urcap.api.contribution.program.CreationContext;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.ProgramAPI;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.feature.FeaturePoint;
import com.ur.urcap.api.domain.program.ProgramModel;
import com.ur.urcap.api.domain.program.nodes.ProgramNodeFactory;
import com.ur.urcap.api.domain.program.nodes.builtin.PopupNode;
import com.ur.urcap.api.domain.program.structure.TreeNode;
import com.ur.urcap.api.domain.program.structure.TreeStructureException;
import com.ur.urcap.api.domain.script.ScriptWriter;
import com.ur.urcap.api.domain.undoredo.UndoRedoManager;
import com.ur.urcap.api.domain.undoredo.UndoableChanges;
import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidationFactory;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputFactory;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardNumberInput;

import java.util.Collection;
import java.util.Iterator;

public class PickScrewProgramNodeContribution extends BaseProgramNodeContribution<PickScrewProgramNodeContribution> {

	private UndoRedoManager undoRedoManager;
    private ProgramModel programModel;
	private final KeyboardInputFactory keyboardInputFactory;
	private final InputValidationFactory inputValidationFactory;

    private final static String PickUp_KEY = "pickup";
    private final static String DropOff_KEY = "dropoff";
	private final static String Retry_KEY = "retry";
    /**
     * Retry count used when the model holds no value yet.
     */
    private final static Integer DEFAULT_Retry = 3;
    /**
     * Lower and upper bounds handed to the keypad's integer range validator.
     */
    private int MIN_PICK_ATTEMPTS = 1;
    private int MAX_PICK_ATTEMPTS = 1000;
    /**
     * Placeholder texts that stand in for a point name; the validity checks treat these texts as
     * no selection.
     */
    private final static String DEFAULT_PICKUP = "(Select pick point)";
    private final static String DEFAULT_DROPOFF = "(Select release point)";
    private final static String NO_FEATUREPOINT = "(No feature points)";
    ScriptWriter writer;

    public boolean ifnodecreated=false;

	private final ProgramNodeFactory programNodeFactory;
    private PopupNode popupNode;

 	private Log log = new Log("MTF");

	private final PickScrewProgramNodeView view;


	public PickScrewProgramNodeContribution(ProgramAPIProvider apiProvider, PickScrewProgramNodeView view, DataModel model, CreationContext context) {
		super(apiProvider, model);
        this.view = view;
        undoRedoManager = this.apiProvider.getProgramAPI().getUndoRedoManager();
		keyboardInputFactory = apiProvider.getUserInterfaceAPI().getUserInteraction().getKeyboardInputFactory();
		inputValidationFactory = apiProvider.getUserInterfaceAPI().getUserInteraction().getInputValidationFactory();
        programModel = apiProvider.getProgramAPI().getProgramModel();
        programNodeFactory = apiProvider.getProgramAPI().getProgramModel().getProgramNodeFactory();
        if (context.getNodeCreationType() == CreationContext.NodeCreationType.NEW) // a loaded or copied node has its popup already
            createPopupNode();
		log.debug("CREATED: "+this);
	}
	
	/**
	 * Adds a popup as a child under this node's root tree node, so it sits inside the failure
	 * branch that generateScript writes. Any exception is logged rather than thrown, so the node
	 * is still created, only without the popup.
	 */
	void createPopupNode(){
		
		 ProgramAPI programAPI = apiProvider.getProgramAPI();
	        ProgramModel programModel = programAPI.getProgramModel();
	        try {
	            popupNode = programNodeFactory.createPopupNode();
	            popupNode.setMessage("Number of retries exceeded.");
	            TreeNode rootTreeNode = programModel.getRootTreeNode(this);
	            rootTreeNode.addChild(popupNode);
	        } catch (TreeStructureException e1) {
	        	log.fatal("Could not create popup node: "+e1);
	        }catch(Exception e){
	        	log.fatal("Could not create popup node: "+e);
	        }
	}

	/**
	 * The model write and the highlight refresh run inside one recorded change, so undo restores
	 * the old selection and the warnings follow the model.
	 */
	public void onPickUpSelection(final String selection){
        undoRedoManager.recordChanges(new UndoableChanges() {
            @Override
            public void executeChanges() {
                model.set(PickUp_KEY, selection);
                handleViewWarnings();
            }
        });
	}

	/**
	 * Returns the placeholder when nothing is stored, so a fresh node shows "(Select pick point)"
	 * in its title.
	 */
	private String getPickUp() {
        return model.get(PickUp_KEY, DEFAULT_PICKUP);
	}


    public void onDropOffSelection(final String selection){
        undoRedoManager.recordChanges(new UndoableChanges() {
            @Override
            public void executeChanges() {
                model.set(DropOff_KEY, selection);
                handleViewWarnings();
            }
        });
    }

	private String getDropOff() {
        return model.get(DropOff_KEY, DEFAULT_DROPOFF);
	}
	
	/**
	 * Builds the combo list with the placeholder at index 0 and then each feature point name in
	 * collection order, so the array has one more slot than there are points; for points P1 and P2
	 * it is [placeholder, P1, P2]. If the stored name is not among them, the model is reset to the
	 * placeholder as an undoable change. With no points, the single entry shows the no-points text
	 * while the model stores the pick placeholder.
	 */
	private String[] getFeaturePointPickUp() {
		String[] PickUpList=null;
		boolean foundPreSelected=false;
        Collection<FeaturePoint> FP = apiProvider.getProgramAPI().getFeatureModel().getGeomFeatures(FeaturePoint.class);
        String preselected = getPickUp();
		int i=0;
        int cntFP=FP.size();
        PickUpList = new String[cntFP+1];
        PickUpList[0] = DEFAULT_PICKUP;
        i++;

        if (cntFP > 0) {
            Iterator<FeaturePoint> FPitr = FP.iterator();
            while (FPitr.hasNext()) {
                FeaturePoint FeatureP = FPitr.next();
                PickUpList[i] = FeatureP.getName();
                if(PickUpList[i].equals(preselected)){
                	foundPreSelected=true;
                }
                i++;
            }
            if(foundPreSelected){
            	view.setPickUpComboBoxSelection(preselected);
            }else if(!preselected.equals(DEFAULT_PICKUP)){
            	view.setPickUpComboBoxSelection(DEFAULT_PICKUP); 
            	onPickUpSelection(DEFAULT_PICKUP);
            }
        } else {
            PickUpList[0]=NO_FEATUREPOINT; 
        	onPickUpSelection(DEFAULT_PICKUP);
        }       
		return PickUpList;
	}

    /**
     * Mirrors the pick-point list for the release point, with its own placeholder and its own
     * model key.
     */
    private String[] getFeaturePointDropOff() {
        String[] DropOffList=null;
        boolean foundPreSelected=false;
        Collection<FeaturePoint> FP = apiProvider.getProgramAPI().getFeatureModel().getGeomFeatures(FeaturePoint.class);
        String preselected = getDropOff();
        int i=0;
        int cntFP=FP.size();
        DropOffList = new String[cntFP+1];
        DropOffList[0] = DEFAULT_DROPOFF;
        i++;

        if (cntFP > 0) {
            Iterator<FeaturePoint> FPitr = FP.iterator();
            while (FPitr.hasNext()) {
                FeaturePoint FeatureP = FPitr.next();
                DropOffList[i] = FeatureP.getName();
                if(DropOffList[i].equals(preselected)){
                	foundPreSelected=true;
                }
                i++;
            }
            if(foundPreSelected){
            	view.setDropOffComboBoxSelection(preselected);
            }else if(!preselected.equals(DEFAULT_DROPOFF)){
            	onDropOffSelection(DEFAULT_DROPOFF);
            	view.setDropOffComboBoxSelection(DEFAULT_DROPOFF);
            }
        } else {
            DropOffList[0]=NO_FEATUREPOINT;
            onDropOffSelection(DEFAULT_DROPOFF);
        }        
        return DropOffList;
    }


    /**
     * The keypad accepts positive integers, flags values outside the range from MIN_PICK_ATTEMPTS
     * to MAX_PICK_ATTEMPTS as errors, and opens on the stored count.
     */
    public KeyboardNumberInput<Integer> getInputForRetry() {
        KeyboardNumberInput<Integer> value_retry = keyboardInputFactory.createPositiveIntegerKeypadInput();
        value_retry.setErrorValidator(inputValidationFactory.createIntegerRangeValidator(MIN_PICK_ATTEMPTS, MAX_PICK_ATTEMPTS));
        value_retry.setInitialValue(getRetry());
        return value_retry;
    }

    /**
     * On OK the value is stored first and then echoed into the text field.
     */
    public KeyboardInputCallback<Integer> getCallbackForRetry() {
        return new KeyboardInputCallback<Integer>() {
            @Override
            public void onOk(Integer value) {
                setRetry(value);
                view.setRetryTextField(Integer.toString(value));
            }
        };
    }

    public int getRetry() {
        return model.get(Retry_KEY, DEFAULT_Retry.intValue());
    }
    
    private void setRetry(Integer value) {
        model.set(Retry_KEY, value.intValue());
    }

    /**
     * The selection is read back from the model after each list is built, because building a list
     * can reset a stale name to the placeholder.
     */
    public void openView() {
        view.setPickUpComboBoxItems(getFeaturePointPickUp());
        view.setPickUpComboBoxSelection(getPickUp());

        view.setDropOffComboBoxItems(getFeaturePointDropOff());
        view.setDropOffComboBoxSelection(getDropOff());
        view.setRetryTextField(Integer.toString(getRetry()));
		handleViewWarnings();
    }

    public void closeView() {

    }

    /**
     * For example, P1 and P2 give "Pick Screw from: P1; Drop Screw at: P2".
     */
    public String getTitle() {
        return "Pick Screw from: "+getPickUp()+"; Drop Screw at: "+getDropOff()+"";
    }

	/**
	 * The pick point is invalid if it is the placeholder or the no-points text, or if it equals
	 * the release point. Choosing "P1" for both makes both checks fail and highlights both boxes.
	 */
	private boolean isPickupValid() {
		String pickup = getPickUp();
		String dropoff = getDropOff();

		if (pickup.equals(DEFAULT_PICKUP) || pickup.equals(NO_FEATUREPOINT) || pickup.equals(dropoff)) {
			return false;
		} else {
			return true;
		}
	}
	private boolean isDropoffValid() {
		String pickup = getPickUp();
		String dropoff = getDropOff();

		if (dropoff.equals(DEFAULT_DROPOFF) || dropoff.equals(NO_FEATUREPOINT) || dropoff.equals(pickup)) {
			return false;
		} else {
			return true;
		}
	}
	private void handleViewWarnings() {
		view.setPickUpComboBoxHighlight(!isPickupValid());
		view.setDropOffComboBoxHighlight(!isDropoffValid());
	}

	/**
	 * The node counts as defined only when both points are real and different.
	 */
	@Override
	public boolean isDefined() {
		return isDropoffValid() && isPickupValid();
	}

	@Override
	protected MTFSettingsInstallationNodeContribution getInstallation() {
        return apiProvider.getProgramAPI().getInstallationNode(MTFSettingsInstallationNodeContribution.class);
    }
	
	/**
	 * Nothing past the license check is written when that check fails. The retry count is
	 * formatted through Script.asNumber before it goes into the pick call.
	 */
	public void generateScript(ScriptWriter writer) {
		log.info("Generates script for MTF PickScrew node:");

        if (!super.checkAndHandleLicense(writer)) {
            return;
        }

		String pickup = getPickUp();
		String drop = getDropOff();
		String retry = Script.asNumber(getRetry());
		String call = getInstallation().mtfScripts.get_ac_mtf_pick_screw(pickup,drop,retry);
		// Child nodes run when the pick call reports failure
		writer.appendLine("if " + call + " < 0:");
		writer.writeChildren();
		writer.appendLine("end");
	}
}

/*
 * Keeps three feature point names in the node's data model, for pick-up, release and move-over,
 * and checks that all three are chosen and differ from one another. On openView, each combo list
 * is rebuilt from the program's current feature points, and a stored name that no longer exists is
 * reset to its placeholder. Every selection is written inside an undoable change that also re-runs
 * the warning highlights. generateScript passes the three names to the installation's script
 * helper only when the node is defined.
 */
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
import java.util.Iterator;

public class ReliabilityProgramNodeContribution extends BaseProgramNodeContribution<ReliabilityProgramNodeContribution> {
	private ReliabilityProgramNodeView view;
	private UndoRedoManager undoRedoManager;

	/**
	 * Data model keys. The DEFAULT_ strings are returned by the getters while a key is unset, and
	 * they also serve as the first combo entry.
	 */
	private static final String PickUp_KEY = "pickup";
	private static final String DropOff_KEY = "dropoff";
	private static final String MoveOver_KEY = "moveover";

	private static final String DEFAULT_PICKUP = "(Select pick point)";
	private static final String DEFAULT_DROPOFF = "(Select release point)";
	private static final String DEFAULT_MOVEOVER = "(Select move point)";
	/**
	 * Replaces the placeholder in slot 0 when the program has no feature points at all.
	 */
	private static final String NO_FEATUREPOINT = "(No feature points)";

	ScriptWriter writer;
	Log log = new Log("MTF");

	public ReliabilityProgramNodeContribution(ProgramAPIProvider apiProvider, ReliabilityProgramNodeView view, DataModel model) {
		super(apiProvider, model);
		this.view = view;
		this.undoRedoManager = this.apiProvider.getProgramAPI().getUndoRedoManager();
		log.debug("CREATED: " + this);
	}

	// //////////////////////////////////////////////////////////////////////////
	// PICK UP FEATURE POINT
	// //////////////////////////////////////////////////////////////////////////

	private String getPickUp() {
		return model.get(PickUp_KEY, DEFAULT_PICKUP);
	}

	public void onPickUpSelection(final String selection) {
		// recordChanges turns the model write into one undo step. handleViewWarnings runs inside
		// it so the highlights follow the new value at once.
		undoRedoManager.recordChanges(new UndoableChanges() {
			@Override
			public void executeChanges() {
				model.set(PickUp_KEY, selection);
				handleViewWarnings();
			}
		});
	}

	// //////////////////////////////////////////////////////////////////////////
	// MOVE OVER FEATURE POINT
	// //////////////////////////////////////////////////////////////////////////

	private String getMoveOver() {
		return model.get(MoveOver_KEY, DEFAULT_MOVEOVER);
	}

	public void onMoveOverSelection(final String selection) {
		undoRedoManager.recordChanges(new UndoableChanges() {
			@Override
			public void executeChanges() {
				model.set(MoveOver_KEY, selection);
				handleViewWarnings();
			}
		});
	}
	

	// //////////////////////////////////////////////////////////////////////////
	// DROP OFF FEATURE POINT
	// //////////////////////////////////////////////////////////////////////////

	private String getDropOff() {
		return model.get(DropOff_KEY, DEFAULT_DROPOFF);
	}

	public void onDropOffSelection(final String selection) {
		undoRedoManager.recordChanges(new UndoableChanges() {
			@Override
			public void executeChanges() {
				model.set(DropOff_KEY, selection);
				handleViewWarnings();
			}
		});
	}

	// //////////////////////////////////////////////////////////////////////////
	// UTILITIES
	// //////////////////////////////////////////////////////////////////////////
	private String[] getFeaturePointPickUp() {
		// The list has one slot more than the feature point count: slot 0 holds the placeholder
		// and names follow in iteration order. For example, points P1 and P2 give [placeholder,
		// P1, P2].
		Collection<FeaturePoint> FP = apiProvider.getProgramAPI().getFeatureModel().getGeomFeatures(FeaturePoint.class);

		String preselected = getPickUp();

		boolean foundPreSelected = false;

		int i = 0;
		int cntFP = FP.size();
		String[] PickUpList = new String[cntFP + 1];
		PickUpList[0] = DEFAULT_PICKUP;
		i++;
		if (cntFP > 0) {
			Iterator<FeaturePoint> FPitr = FP.iterator();
			while (FPitr.hasNext()) {
				FeaturePoint FeatureP = FPitr.next();
				PickUpList[i] = FeatureP.getName();
				if (PickUpList[i].equals(preselected))
					foundPreSelected = true;
				i++;
			}

			// A stored name that is still present is reselected. A stored non-placeholder name
			// that is gone is reset to the placeholder in view and model. This runs before
			// openView installs the returned list, which is why openView selects again afterwards.
			if (foundPreSelected)
				view.setPickUpComboBoxSelection(preselected);
			else if (!preselected.equals(DEFAULT_PICKUP)){
				view.setPickUpComboBoxSelection(DEFAULT_PICKUP);
				onPickUpSelection(DEFAULT_PICKUP);
			}
		} else {
			// With no feature points, the list is the single entry "(No feature points)" and the
			// model goes back to the placeholder, which keeps the node undefined.
			PickUpList[0] = NO_FEATUREPOINT;
			onPickUpSelection(DEFAULT_PICKUP);
		}

		return PickUpList;
	}

	/**
	 * Same steps as the pick-up builder, for the release point, except that the model is reset
	 * before the view.
	 */
	private String[] getFeaturePointDropOff() {
		Collection<FeaturePoint> FP = apiProvider.getProgramAPI().getFeatureModel().getGeomFeatures(FeaturePoint.class);

		String preselected = getDropOff();


		boolean foundPreSelected = false;

		int i = 0;
		int cntFP = FP.size();
		String[] DropOffList = new String[cntFP + 1];
		DropOffList[0] = DEFAULT_DROPOFF;
		i++;

		if (cntFP > 0) {
			Iterator<FeaturePoint> FPitr = FP.iterator();
			while (FPitr.hasNext()) {
				FeaturePoint FeatureP = FPitr.next();
				DropOffList[i] = FeatureP.getName();
				if (DropOffList[i].equals(preselected))
					foundPreSelected = true;
				i++;
			}
			if (foundPreSelected)
				view.setDropOffComboBoxSelection(preselected);
			else if (!preselected.equals(DEFAULT_DROPOFF)){
				onDropOffSelection(DEFAULT_DROPOFF);
				view.setDropOffComboBoxSelection(DEFAULT_DROPOFF);
			}
		} else {
			DropOffList[0] = NO_FEATUREPOINT;
			onDropOffSelection(DEFAULT_DROPOFF);
		}
		return DropOffList;
	}
	
	/**
	 * Same steps again for the move-over point, using its own placeholder and view setters.
	 */
	private String[] getFeaturePointMoveOver() {
		Collection<FeaturePoint> FP = apiProvider.getProgramAPI().getFeatureModel().getGeomFeatures(FeaturePoint.class);

		String preselected = getMoveOver();


		boolean foundPreSelected = false;

		int i = 0;
		int cntFP = FP.size();
		String[] MoveOverList = new String[cntFP + 1];
		MoveOverList[0] = DEFAULT_MOVEOVER;
		i++;

		if (cntFP > 0) {
			Iterator<FeaturePoint> FPitr = FP.iterator();
			while (FPitr.hasNext()) {
				FeaturePoint FeatureP = FPitr.next();
				MoveOverList[i] = FeatureP.getName();
				if (MoveOverList[i].equals(preselected))
					foundPreSelected = true;
				i++;
			}
			if (foundPreSelected)
				view.setMoveOverComboBoxSelection(preselected);
			else if (!preselected.equals(DEFAULT_MOVEOVER)){
				onMoveOverSelection(DEFAULT_MOVEOVER);
				view.setMoveOverComboBoxSelection(DEFAULT_MOVEOVER);
			}
		} else {
			MoveOverList[0] = NO_FEATUREPOINT;
			onMoveOverSelection(DEFAULT_MOVEOVER);
		}
		return MoveOverList;
	}
	



	
	// // Contribution
	public void openView() {
		// Each list builder runs before its items are set and may reset the model, so the getter
		// that follows reads the value after any reset.
		view.setPickUpComboBoxItems(getFeaturePointPickUp());
		view.setPickUpComboBoxSelection(getPickUp());
		view.setDropOffComboBoxItems(getFeaturePointDropOff());
		view.setDropOffComboBoxSelection(getDropOff());
		view.setMoveOverComboBoxItems(getFeaturePointMoveOver());
		view.setMoveOverComboBoxSelection(getMoveOver());
		// Still needed when no selection changed, since otherwise only the selection handlers
		// refresh the highlights.
		handleViewWarnings();
	}

	public void closeView() {
	}

	public String getTitle() {
		return "Check Feeding Reliability";
	}


	/**
	 * Pick-up is invalid while it is the placeholder or shares a name with release or move-over.
	 * The placeholders differ from each other, so two unset fields never clash. Example: pick-up
	 * P1 and release P1 flag both rows.
	 */
	private boolean isPickupValid() {
		String pickup = getPickUp();
		String dropoff = getDropOff();
		String move = getMoveOver();
		if (pickup.equals(DEFAULT_PICKUP) || pickup.equals(dropoff) || 
				pickup.equals(move) )
			return false;
		return true;
	}

	private boolean isDropoffValid() {
		String pickup = getPickUp();
		String dropoff = getDropOff();
		String move = getMoveOver();
		if (dropoff.equals(DEFAULT_DROPOFF) || dropoff.equals(pickup) || 
				dropoff.equals(move) )
			return false;
		return true;
	}
	
	/**
	 * Same rule for move-over; together the three checks require three chosen, distinct names.
	 */
	private boolean isMoveOverValid() {
		String pickup = getPickUp();
		String dropoff = getDropOff();
		String move = getMoveOver();
		if (move.equals(DEFAULT_MOVEOVER) || move.equals(dropoff) || 
				move.equals(pickup) )
			return false;
		return true;
	}

	
	
	public void handleViewWarnings() {
		// Each argument negates its check, so an invalid field gets the yellow highlight and
		// warning icon.
		view.setPickUpComboBoxHighlight(!isPickupValid());
		view.setDropOffComboBoxHighlight(!isDropoffValid());
		view.setMoveOverComboBoxHighlight(!isMoveOverValid());
	}
	

	/**
	 * True only when all three checks pass, which is the condition generateScript requires before
	 * writing.
	 */
	public boolean isDefined() {
		boolean pickupValid  = isPickupValid();
		boolean dropoffValid = isDropoffValid();
		boolean moveValid = isMoveOverValid();
		if (pickupValid && dropoffValid && moveValid) {
			return true;
		}
		return false;
	}
	

	@Override
	protected MTFSettingsInstallationNodeContribution getInstallation() {
		// Looks up the MTF settings installation node through the program API; its mtfScripts
		// field writes the node's script.
		return apiProvider.getProgramAPI()
				.getInstallationNode(MTFSettingsInstallationNodeContribution.class);
	}

	public void generateScript(ScriptWriter writer) {
		log.info("Generates script for MTF Reliability node:");
		// do not generate script when license is invalid:
		if (!super.checkAndHandleLicense(writer)) {
			return;
		}
		if (isDefined()) {
			// The stored feature point names are passed in the order pick-up, release, move-over.
			getInstallation().mtfScripts.ac_mtf_checkFeedingReliability(writer, getPickUp(), getDropOff(), getMoveOver());
		} else
			log.error("generateScript() called but isDefined() == false ?? No script written.");
	}
	
}

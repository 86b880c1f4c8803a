/*
 * Shared base for URCap program node contributions that holds the API provider and data model,
 * refreshes the UI periodically, lists feature point names and checks the tool and license before
 * script generation. Tasks registered through addTaskToUiUpdate run on the Swing event thread
 * every 500 ms once enableGuiUpdate starts a daemon timer, and they stop when disableGuiUpdate
 * cancels it. Subclasses supply the installation contribution whose common script module writes
 * the messages shown before a halt.
 */
package com.weltania.common.programnodes;

import com.weltania.common.ConfigSettings;
import com.weltania.common.Log;
import com.weltania.common.OpenProtocol;
import com.weltania.common.settingnodes.SettingsInstallationNodeContribution;
import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.feature.FeatureModel;
import com.ur.urcap.api.domain.feature.FeaturePoint;
import com.ur.urcap.api.domain.script.ScriptWriter;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseProgramNodeContribution<T extends BaseProgramNodeContribution<T>>
		implements ProgramNodeContribution {
	private static final String NO_FEATUREPOINTS_CREATED_BY_USER = "Create Feature Points";
	protected final ProgramAPIProvider apiProvider;
	protected final DataModel model;
	private Log log = new Log("Common");

	public BaseProgramNodeContribution(ProgramAPIProvider apiProvider, DataModel model) {
		this.apiProvider = apiProvider;
		this.model = model;
	}

	/**
	 * Tasks are never removed, so they survive across disable and enable; a task added twice runs
	 * twice per tick.
	 */
	private ArrayList<Runnable> updateTasks = new ArrayList<Runnable>();
	protected Timer uiTimer;

	public void addTaskToUiUpdate(Runnable task) {
		log.info("Adding to task-list");
		updateTasks.add(task);
	}

	private void updateUI() {
		for (Runnable task : updateTasks)
			task.run();
	}

	protected void enableGuiUpdate() {
		final int updateTimeMs = 500;
		// Each call creates a new timer and replaces the field, because a cancelled Timer cannot
		// be rescheduled; a daemon timer does not keep the JVM alive.
		uiTimer = new Timer(true);
		// The first run happens at once (delay 0) and then repeats every 500 ms.
		uiTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				// The timer thread only queues the work; updateUI runs on the event dispatch
				// thread, where Swing components must be touched.
				EventQueue.invokeLater(new Runnable() {
					@Override
					public void run() {
						updateUI();
					}
				});
			}
		}, 0, updateTimeMs);

		log.debug("GUI updating enabled, " + updateTimeMs + "ms");
	}

	protected void disableGuiUpdate() {
		// Calling this before enableGuiUpdate reaches the warning branch.
		if (uiTimer != null) {
			uiTimer.cancel();
			log.debug("GUI updating disabled");
		} else
			log.warn("uiTimer is null!");
	}

	protected String[] getUserDefinedFeaturePoints() {
		final FeatureModel feature = apiProvider.getProgramAPI().getFeatureModel();
		Collection<FeaturePoint> featurePoints = feature.getGeomFeatures(FeaturePoint.class);
		// Returns a one-entry placeholder array, so callers always get at least one name.
		if (featurePoints.size() == 0) {
			// No feature points created by the user
			return new String[] { NO_FEATUREPOINTS_CREATED_BY_USER };
		}
		String[] names = new String[featurePoints.size()];
		int i = 0;
		for (FeaturePoint f : featurePoints)
			names[i++] = f.getName();
		return names;
	}

	protected Collection<FeaturePoint> getFeaturePoints() {
		final FeatureModel feature = apiProvider.getProgramAPI().getFeatureModel();
		return feature.getGeomFeatures(FeaturePoint.class);
	}

	protected String[] getFeaturePointsWithDefault(String notSelectedText) {
		Collection<FeaturePoint> fp = getFeaturePoints();
		// Example: three feature points give four entries with notSelectedText at index 0; with no
		// feature points only the default remains.
		String[] strFp = new String[fp.size() + 1]; // 1 is the notSelected string
		int i = 0;
		strFp[i++] = notSelectedText; // Default string always first
		for (FeaturePoint f : fp)
			strFp[i++] = f.getName();
		return strFp;
	}

	protected abstract SettingsInstallationNodeContribution<?> getInstallation();

	public boolean checkAndHandleLicense(ScriptWriter writer) {
		// Log current settings
		log.info(ConfigSettings.getSettingsString());

		// Check if tool is disconnected and should be validated
		if (!OpenProtocol.toolConnected() && ConfigSettings.toolReadyValidation) {
			// Print message
			getInstallation().getCommonScriptModule().ac_licenseFetchErrorMsg(writer);
			// Halt program
			writer.appendLine("halt");
			log.error("No tool connected!");
			return false;
		}

		// Check license (1 = license OK)
		else if (OpenProtocol.licenseOK() != 1) {
			// Print message
			getInstallation().getCommonScriptModule().ac_noLicenseMsg(writer);
			// Halt program
			writer.appendLine("halt");
			log.error("No license!");
			return false;
		}
		// True means nothing was written to the writer.
		return true;
	}
}

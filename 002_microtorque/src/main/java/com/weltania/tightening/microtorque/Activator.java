/*
 * Registers the URCap's contributions with the OSGi framework when the bundle starts: a daemon
 * service, the MTF settings installation node, the toolbar, five program node types and a
 * screwdriver. The single daemon service instance goes to the installation node service, and that
 * service goes to the screwdriver, which fixes the order of creation. stop does nothing itself,
 * and the framework unregisters a bundle's services when the bundle stops.
 */
package com.weltania.tightening.microtorque;

import com.weltania.common.Log;
import com.weltania.common.RPC_OPC_DaemonService;
import com.weltania.common.Util;
import com.weltania.tightening.microtorque.installationnodes.MTFSettingsInstallationNodeService;
import com.weltania.tightening.microtorque.programnodes.DropScrewProgramNodeService;
import com.weltania.tightening.microtorque.programnodes.MTFTighteningProgramNodeService;
import com.weltania.tightening.microtorque.programnodes.PickScrewProgramNodeService;
import com.weltania.tightening.microtorque.programnodes.ReliabilityProgramNodeService;
import com.weltania.tightening.microtorque.programnodes.TestAttSrProgramNodeService;
import com.ur.urcap.api.contribution.DaemonService;
import com.ur.urcap.api.contribution.driver.screwdriver.ScrewdriverContribution;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeService;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;
import com.ur.urcap.api.contribution.toolbar.swing.SwingToolbarService;

import java.io.IOException;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class Activator implements BundleActivator {
	
	Log log = new Log("MTF");
	
    @Override
    public void start(BundleContext context) {
    	// default level for log
		Log.enableDefault();
		
    	log.info(Util.getCurrentPackageVersion());
    	log.info(Util.getCommonVersion());
		
        // daemon service
		RPC_OPC_DaemonService daemonService = new RPC_OPC_DaemonService(RPC_OPC_DaemonService.PATH_PF6000);
        context.registerService(DaemonService.class, daemonService, null);		
		
		// installation node
		MTFSettingsInstallationNodeService mtfSettingsService = new MTFSettingsInstallationNodeService(daemonService);		
		context.registerService(SwingInstallationNodeService.class, mtfSettingsService, null);
	
		context.registerService(SwingToolbarService.class, new AC_ToolbarService(), null);

		context.registerService(SwingProgramNodeService.class, new PickScrewProgramNodeService(), null);
		context.registerService(SwingProgramNodeService.class, new DropScrewProgramNodeService(), null);
		context.registerService(SwingProgramNodeService.class, new TestAttSrProgramNodeService(), null);		
		context.registerService(SwingProgramNodeService.class, new ReliabilityProgramNodeService(), null);
		context.registerService(SwingProgramNodeService.class, new MTFTighteningProgramNodeService(), null);
		// Building the screwdriver can throw IOException. It is caught here, so the failure is
		// logged as fatal while every service registered above stays in place.
		try {
			context.registerService(ScrewdriverContribution.class, new AdvancedScrewdriver(mtfSettingsService), null);
		} catch (IOException e) {
			log.fatal("Could not create the screwdriver node");
		}
    }

    @Override
    public void stop(BundleContext context) {
    }
}

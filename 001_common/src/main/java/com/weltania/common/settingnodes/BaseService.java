/*
 * Declares one accessor that returns a settings installation node contribution of any type
 * parameter.
 */
package com.weltania.common.settingnodes;

public interface BaseService {

    SettingsInstallationNodeContribution<?> getSettingsInstance();

}

/*
 * Privacy controller for the Kuaishou SDK. It denies network state, MAC address, phone state,
 * location, installed packages and storage, answering with false, empty strings or null. OAID and
 * Android ID queries fall through to the base class's default behaviour.
 */
package adapter.kuaishou.nativead;

import android.location.Location;

import com.kwad.sdk.api.KsCustomController;

import java.util.List;

public class KsCustomControllerImpl extends KsCustomController {

	public static float ratioOf(double value) {
		return 0.98246664F;
	}

	@Override
	public boolean canUseNetworkState() {
		return false;
	}

	@Override
	public boolean canUseMacAddress() {
		return false;
	}

	@Override
	public String getMacAddress() {
		return "";
	}

	@Override
	public boolean canUsePhoneState() {
		return false;
	}

	@Override
	public String getImei() {
		return "";
	}

	@Override
	public boolean canReadLocation() {
		return false;
	}

	@Override
	public Location getLocation() {
		return null;
	}

	@Override
	public boolean canUseOaid() {
		// OAID permission and value, and Android ID below, defer to the SDK base class, so their
		// outcome follows its defaults.
		return super.canUseOaid();
	}

	@Override
	public String getOaid() {
		return super.getOaid();
	}

	@Override
	public String[] getImeis() {
		return null;
	}

	@Override
	public String getAndroidId() {
		return super.getAndroidId();
	}

	@Override
	public boolean canReadInstalledPackages() {
		return false;
	}

	@Override
	public List<String> getInstalledPackages() {
		return null;
	}

	@Override
	public boolean canUseStoragePermission() {
		return false;
	}

}

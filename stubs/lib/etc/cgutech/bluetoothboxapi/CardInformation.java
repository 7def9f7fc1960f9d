package etc.cgutech.bluetoothboxapi;

import com.evsavex.etc.stub.obu.CardView;

/**
 * Stand-in for the CG (cgutech) box SDK's card information (0015 fields and balance).
 */
public class CardInformation {
    private CardView view;

    /** Filled by BluetoothHelper.getCardInformation. */
    public void fill(CardView v) {
        view = v;
    }

    public String getCardId() {
        return view == null ? null : view.cardId;
    }

    public String getVehicleNumber() {
        return view == null ? null : view.vehicleNumber;
    }

    public int getBalance() {
        return view == null ? 0 : view.balance;
    }
}

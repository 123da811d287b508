package app.common;

import org.folg.gedcom.model.Address;

import java.util.ArrayList;
import java.util.List;

/** The text of a GEDCOM address: its parts on separate lines, or on one line joined by commas. */
public class AddressText {

    public static String format(Address address, boolean oneLine) {
        List<String> parts = new ArrayList<>();
        for (String part : new String[]{address.getName(), address.getValue(), address.getAddressLine1(), address.getAddressLine2(),
                address.getAddressLine3(), address.getPostalCode(), address.getCity(), address.getState(), address.getCountry()}) {
            if (part != null && !part.trim().isEmpty()) parts.add(oneLine ? part.trim().replaceAll("\\s*\\n\\s*", ", ") : part.trim());
        }
        return String.join(oneLine ? ", " : "\n", parts);
    }
}

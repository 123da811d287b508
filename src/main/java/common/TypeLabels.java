package common;

import java.util.HashMap;
import java.util.Map;

import app.zalteto.R;

// The localized labels of GEDCOM type values, by lower-case value. Kind 1: the types of a NAME.
public class TypeLabels {
    public static Map<String, Integer> labelsFor(int kind) {
        Map<String, Integer> labels = new HashMap<>();
        if (kind == 1) {
            labels.put("aka", R.string.name_type_aka);
            labels.put("birth", R.string.name_type_birth);
            labels.put("immigrant", R.string.name_type_immigrant);
            labels.put("maiden", R.string.name_type_maiden);
            labels.put("married", R.string.name_type_married);
        }
        return labels;
    }
}

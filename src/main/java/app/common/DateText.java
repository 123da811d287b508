package app.common;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.zalteto.Global;
import app.zalteto.R;

/**
 * A GEDCOM date ("ABT 9 SEP 2019", "BET 1850 AND 1860", "FROM JAN 1900 TO 1910"...) told in words:
 * the keywords and month names in the user's language, the day before the month. A date that
 * does not follow the GEDCOM form is given back as it is.
 */
public class DateText {

    static final List<String> MONTHS = Arrays.asList("JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC");
    static final List<String> KEYWORDS = Arrays.asList("ABT", "CAL", "EST", "BEF", "AFT", "FROM", "TO", "BET", "AND");
    static final int[] WORDS = {R.string.date_about, R.string.date_calculated, R.string.date_estimated, R.string.date_before,
            R.string.date_after, R.string.date_from, R.string.date_to, R.string.date_between, R.string.date_and};
    static final Pattern SINGLE = Pattern.compile("(?:(\\d{1,2}) )?(?:([A-Z]{3}) )?(\\d{1,4}(?:/\\d{2})?)( B\\.?C\\.?)?");

    final String gedcomDate;

    public DateText(String gedcomDate) {
        this.gedcomDate = gedcomDate;
    }

    public String format() {
        String[] tokens = gedcomDate.trim().toUpperCase(Locale.ROOT).split("\\s+");
        List<String> words = new ArrayList<>();
        StringBuilder single = new StringBuilder();
        for (String token : tokens) {
            int keyword = KEYWORDS.indexOf(token);
            if (keyword < 0) {
                single.append(single.length() > 0 ? " " : "").append(token);
                continue;
            }
            if (single.length() > 0 && !addSingle(words, single.toString())) return gedcomDate;
            single.setLength(0);
            words.add(Global.context.getString(WORDS[keyword]));
        }
        if (single.length() > 0 && !addSingle(words, single.toString())) return gedcomDate;
        return String.join(" ", words);
    }

    // A single date as "9 September 2019"; false if it is not one
    static boolean addSingle(List<String> words, String single) {
        Matcher matcher = SINGLE.matcher(single);
        if (!matcher.matches()) return false;
        String month = matcher.group(2);
        int monthIndex = month == null ? -1 : MONTHS.indexOf(month);
        if (month != null && monthIndex < 0) return false;
        if (matcher.group(1) != null && month == null) return false;
        if (matcher.group(1) != null) words.add(String.valueOf(Integer.parseInt(matcher.group(1))));
        if (month != null) words.add(DateFormatSymbols.getInstance().getMonths()[monthIndex]);
        words.add(matcher.group(3) + (matcher.group(4) != null ? " BC" : ""));
        return true;
    }
}

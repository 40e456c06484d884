/*
 * Generates random people with a first name, a surname and, for "RU" entries, a patronymic,
 * drawing from per-country and per-gender lists of NameEntry values. The six lists start empty,
 * and loadNames and loadSurnames only return new lists parsed from JSON assets, so the caller must
 * put their results into the fields before pickName or generatePersons can work. generatePersons
 * drives the process: for each person it draws a country and gender, takes a first name from
 * pickName and a surname from the matching list, gives female "RU" surnames a feminine ending
 * through Transliterator.surnameSuffixes, and builds the patronymic from a random male name
 * through NameDeclension.rules. Person.getFullName then joins the parts in a country-specific
 * order.
 */
package app.declension;

import android.content.Context;

import app.contacts.RandomNumbers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class NameGenerator {

    /**
     * generatePersons treats MALE as male and any other value as female when choosing lists.
     */
    public enum Gender {
        MALE,
        FEMALE
    }

    /**
     * One loaded name or surname with the country and gender it was tagged with on load; equality
     * and hash cover all three fields, so the same text with different tags gives two distinct
     * entries.
     */
    public static final class NameEntry {
        public final String data;
        public final String country;
        public final boolean isMale;

        /**
         * Null data or country is rejected with an exception before any field is set.
         */
        public NameEntry(String data, String country, boolean isMale) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(country, "country");
            this.data = data;
            this.country = country;
            this.isMale = isMale;
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else if(!(other instanceof NameGenerator.NameEntry)) {
                return false;
            } else {
                NameGenerator.NameEntry entry = (NameGenerator.NameEntry)other;
                if(!Intrinsics.areEqual(this.data, entry.data)) {
                    return false;
                } else if(!Intrinsics.areEqual(this.country, entry.country)) {
                    return false;
                } else {
                    return this.isMale == entry.isMale;
                }
            }
        }

        @Override
        public int hashCode() {
            int result = this.data.hashCode();
            result = result * 31 + this.country.hashCode();
            int maleValue = this.isMale ? 1 : 0;
            result = result * 31 + maleValue;
            return result;
        }

        @Override
        public String toString() {
            return "PersonData(data=" + this.data + ", country=" + this.country + ", isMale=" + this.isMale + ')';
        }
    }

    /**
     * A generated person; name, surname and patronymic may be null, and generatePersons leaves
     * patronymic null for every "EN" person.
     */
    public static final class Person {
        public final String name;
        public final String surname;
        public final String patronymic;
        public final String country;
        public final boolean isMale;

        public Person(String name, String surname, String patronymic, String country, boolean isMale) {
            this.name = name;
            this.surname = surname;
            this.patronymic = patronymic;
            this.country = country;
            this.isMale = isMale;
        }

        public final String getFullName() {
            // Russian names are written surname first
            List ordered;
            if(Intrinsics.areEqual(this.country, "RU")) {
                ordered = kotlin.collections.CollectionsKt.arrayListOf(new String[]{this.surname, this.name, this.patronymic});
            } else {
                ordered = kotlin.collections.CollectionsKt.arrayListOf(new String[]{this.name, this.surname, this.patronymic});
            }

            // Nulls are dropped before joining, so no double spaces or "null" text appear; country
            // "EN", name "Ann", surname "Lee" and no patronymic give "Ann Lee".
            List<String> parts = new ArrayList<>();
            for (Object part : ordered) {
                if(part != null) {
                    parts.add((String) part);
                }
            }

            // A limit of -1 means no truncation, so the "..." marker is never used; parts are
            // separated by single spaces with no prefix or postfix.
            return CollectionsKt.joinToString(parts, " ", "", "", -1, "...", null);
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else if(!(other instanceof NameGenerator.Person)) {
                return false;
            } else {
                NameGenerator.Person person = (NameGenerator.Person)other;
                if(!Intrinsics.areEqual(this.name, person.name)) {
                    return false;
                } else if(!Intrinsics.areEqual(this.surname, person.surname)) {
                    return false;
                } else if(!Intrinsics.areEqual(this.patronymic, person.patronymic)) {
                    return false;
                } else if(!Intrinsics.areEqual(this.country, person.country)) {
                    return false;
                } else {
                    return this.isMale == person.isMale;
                }
            }
        }

        @Override
        public int hashCode() {
            // Combines the fields in the same order as equals with multiplier 31, counting a null
            // name part as 0, so persons that are equal hash equally.
            int result = 0;
            String value = this.name;
            result = result * 31 + (value != null?value.hashCode():0);
            value = this.surname;
            result = result * 31 + (value != null?value.hashCode():0);
            value = this.patronymic;
            result = result * 31 + (value != null?value.hashCode():0);
            result = result * 31 + this.country.hashCode();
            int maleValue = this.isMale ? 1 : 0;
            result = result * 31 + maleValue;
            return result;
        }

        @Override
        public String toString() {
            return "Person(name=" + this.name + ", surname=" + this.surname + ", patronymic=" + this.patronymic + ", country=" + this.country + ", isMale=" + this.isMale + ')';
        }
    }

    /**
     * Used in loadNames and loadSurnames to open assets.
     */
    public final Context context;
    /**
     * pickName requires all four first-name lists to be non-empty, and generatePersons indexes the
     * two surname lists directly, so the caller fills these before generating.
     */
    public final ArrayList<NameGenerator.NameEntry> ruMaleNames;
    public final ArrayList<NameGenerator.NameEntry> ruFemaleNames;
    public final ArrayList<NameGenerator.NameEntry> enMaleNames;
    public final ArrayList<NameGenerator.NameEntry> enFemaleNames;
    public final ArrayList<NameGenerator.NameEntry> ruSurnames;
    public final ArrayList<NameGenerator.NameEntry> enSurnames;
    public Function0<Unit> callback;

    public NameGenerator(Context context) {
        this.context = context;
        this.ruMaleNames = new ArrayList<>();
        this.ruFemaleNames = new ArrayList<>();
        this.enMaleNames = new ArrayList<>();
        this.enFemaleNames = new ArrayList<>();
        this.ruSurnames = new ArrayList<>();
        this.enSurnames = new ArrayList<>();
    }

    /**
     * Returns a random entry from the list for the country and gender; a null isMaleUser lets
     * randomIsMale choose. Only "RU" and "EN" are accepted, compared case-sensitively, and any
     * other country throws IllegalArgumentException.
     */
    public final NameGenerator.NameEntry pickName(Boolean isMaleUser, String country) {
        // All four lists must have entries even when only one is read; otherwise a checked
        // Exception is thrown through sneakyThrow.
        if(!this.ruMaleNames.isEmpty() && !this.ruFemaleNames.isEmpty() && !this.enMaleNames.isEmpty() && !this.enFemaleNames.isEmpty()) {
            boolean isMale;
            if(isMaleUser == null) {
                isMale = this.randomIsMale();
            } else {
                isMale = isMaleUser.booleanValue();
            }

            ArrayList group;
            if(Intrinsics.areEqual("RU", country)) {
                group = isMale?this.ruMaleNames:this.ruFemaleNames;
            } else {
                if(!Intrinsics.areEqual("EN", country)) {
                    throw new IllegalArgumentException("Unknown country");
                }

                group = isMale?this.enMaleNames:this.enFemaleNames;
            }

            // The chosen list is non-empty here, so random always returns an element.
            return (NameGenerator.NameEntry) CollectionsKt.random(group, Random.Default);
        } else {
            // sneakyThrow is declared to return RuntimeException only so this branch can be
            // written as a throw statement; it throws the Exception itself and never returns.
            throw sneakyThrow(new Exception("Name list is empty"));
        }
    }

    /**
     * True exactly when the generator returns 1 for bounds 0 and 1; any other result counts as
     * female.
     */
    public final boolean randomIsMale() {
        return RandomNumbers.Companion.generate(0L, 1L) == 1L;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged while
        // the caller, with T inferred as an unchecked type, needs no throws clause.
        throw (T) thrown;
    }

    /**
     * Reads the asset as UTF-8 JSON and returns one entry per element of its "names" array, each
     * tagged with country "EN" and the given isMale whatever the file holds; pickName selects by
     * list, not by this tag.
     */
    public final ArrayList<NameGenerator.NameEntry> loadNames(String filename, boolean isMale) {
        ArrayList<NameGenerator.NameEntry> nameList = new ArrayList<>();

        try {
            String json = null;
            Context appContext = this.context;
            Intrinsics.checkNotNullParameter(appContext, "context");
            try {
                InputStream is = appContext.getAssets().open(filename);
                Intrinsics.checkNotNullExpressionValue(is, "context.assets.open(filename)");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                Charset charset = Charset.forName("UTF-8");
                Intrinsics.checkNotNullExpressionValue(charset, "forName(\"UTF-8\")");
                json = new String(buffer, charset);
            } catch (IOException ex) {
                // A missing or unreadable asset becomes an IllegalStateException naming the file,
                // which this method does not catch.
                throw new IllegalStateException("Cannot read asset " + filename, ex);
            }

            Intrinsics.checkNotNull(json);
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("names");
            int size = jsonArray.length();
            if(size > 0) {
                for(int i = 0; i < size; ++i) {
                    String name = jsonArray.getString(i);
                    Intrinsics.checkNotNullExpressionValue(name, "name");
                    nameList.add(new NameGenerator.NameEntry(name, "EN", isMale));
                }
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing "names" key is only printed; entries added before the
            // failure are kept, so the result may be partial or empty.
            e.printStackTrace();
        }

        return nameList;
    }

    /**
     * Same read and parse steps as loadNames, but uses the "surnames" array and tags every entry
     * with the given country and isMale true; generatePersons derives female "RU" forms later.
     */
    public final ArrayList<NameGenerator.NameEntry> loadSurnames(String country, String filename) {
        ArrayList<NameGenerator.NameEntry> nameList = new ArrayList<>();

        try {
            String json = null;
            Context appContext = this.context;
            Intrinsics.checkNotNullParameter(appContext, "context");
            try {
                InputStream is = appContext.getAssets().open(filename);
                Intrinsics.checkNotNullExpressionValue(is, "context.assets.open(filename)");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                Charset charset = Charset.forName("UTF-8");
                Intrinsics.checkNotNullExpressionValue(charset, "forName(\"UTF-8\")");
                json = new String(buffer, charset);
            } catch (IOException ex) {
                throw new IllegalStateException("Cannot read asset " + filename, ex);
            }

            Intrinsics.checkNotNull(json);
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("surnames");
            int size = jsonArray.length();
            if(size > 0) {
                for(int i = 0; i < size; ++i) {
                    String surname = jsonArray.getString(i);
                    Intrinsics.checkNotNullExpressionValue(surname, "surname");
                    nameList.add(new NameGenerator.NameEntry(surname, country, true));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return nameList;
    }

    /**
     * An empty countries list returns an empty list without reading count or gendersList. A negative count
     * throws IllegalArgumentException from the ArrayList constructor.
     */
    public final List<NameGenerator.Person> generatePersons(final int count, ArrayList<NameGenerator.Gender> gendersList, ArrayList<String> countries) {
        if(countries.size() == 0) {
            return CollectionsKt.emptyList();
        } else {
            // Capacity is preset to count; a count of 0 skips the loop and returns an empty list.
            ArrayList<NameGenerator.Person> persons = new ArrayList<>(count);

            for (int index = 0; index < count; index++) {
                // Both draws are uniform over list positions, so repeated values weight them:
                // countries ["RU", "RU", "EN"] give "RU" two times in three. An empty gendersList
                // makes random throw NoSuchElementException.
                String country = CollectionsKt.random(countries, Random.Default);
                NameGenerator.Gender genderChoice = CollectionsKt.random(gendersList, Random.Default);
                boolean isMale = genderChoice == NameGenerator.Gender.MALE;
                String name = this.pickName(isMale, country).data;
                // isMaleUser is boxed from isMale and is never null, so gender always equals
                // isMale and randomIsMale is not reached here.
                Boolean isMaleUser = isMale;
                boolean gender;
                if(isMaleUser == null) {
                    gender = this.randomIsMale();
                } else {
                    gender = isMaleUser.booleanValue();
                }

                NameGenerator.NameEntry surnameEntry;
                if(Intrinsics.areEqual("RU", country)) {
                    // The index is drawn between 0 and size - 1; pickName does not check the
                    // surname lists, and an empty list has no valid index for get.
                    surnameEntry = this.ruSurnames.get((int) RandomNumbers.Companion.generate(0L,
                            this.ruSurnames.size() - 1L));
                    if (!gender) {
                        // Turn the masculine surname into its feminine form
                        String femaleSurname = surnameEntry.data;
                        // Pairs are tried in list order and only the first matching ending is
                        // replaced: with a pair (ab, abc), surname Xab becomes Xabc. A surname
                        // with no listed ending stays unchanged but is still tagged female.
                        for (Pair<String, String> suffix : Transliterator.surnameSuffixes) {
                            // takeLast returns the whole surname when it is shorter than the
                            // ending, which then cannot match unless the two are equal.
                            if (Intrinsics.areEqual(StringsKt.takeLast(femaleSurname, suffix.getFirst().length()), suffix.getFirst())) {
                                femaleSurname = StringsKt.dropLast(femaleSurname, suffix.getFirst().length()) + suffix.getSecond();
                                break;
                            }
                        }
                        surnameEntry = new NameGenerator.NameEntry(femaleSurname, country, false);
                    }
                } else {
                    if(!Intrinsics.areEqual("EN", country)) {
                        throw new IllegalArgumentException("Unknown country");
                    }

                    // "EN" surnames are used as loaded, with no separate female form.
                    surnameEntry = this.enSurnames.get((int) RandomNumbers.Companion.generate(0L,
                            this.enSurnames.size() - 1L));
                }

                String surname = surnameEntry.data;
                String patron;
                if(Intrinsics.areEqual("RU", country)) {
                    // The patronymic is built from a random male first name
                    NameGenerator.NameEntry fatherName = this.pickName(Boolean.TRUE, "RU");
                    String father = fatherName.data;
                    // Each rule returns null when it does not fit the father's name; the loop
                    // keeps the first non-null result, and every rule receives the person's
                    // isMale, not the father's.
                    Iterator<Function2<String, Boolean, String>> rules = NameDeclension.rules.iterator();

                    do {
                        // Running out of rules without a result throws IllegalArgumentException,
                        // so each male "RU" name needs at least one matching rule.
                        if(!rules.hasNext()) {
                            String message = "Cannot apply any rule for given name [name=" + father + ", isMale=" + isMale;
                            throw new IllegalArgumentException(message);
                        }

                        patron = rules.next().invoke(father, isMale);
                    } while(patron == null);
                } else {
                    // Only "RU" people get a patronymic; getFullName drops this null.
                    patron = null;
                }

                persons.add(new Person(name, surname, patron, country, isMale));
            }

            return persons;
        }
    }
}

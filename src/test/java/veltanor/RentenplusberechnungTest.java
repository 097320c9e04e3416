/*
 * Tests that Rentenplusberechnung.berechneRentenplus returns an HTML page whose evaluation table
 * holds the expected amounts, written with German thousands dots and decimal commas. Before each
 * test the default locale is set to Germany and a fresh calculator is created, and afterwards the
 * previous locale is restored. The cases are a fully worked example, the accepted range of years
 * and a zero saving amount, and pension sums whose factor changes with the number of years.
 */
package veltanor;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RentenplusberechnungTest {

    private Locale alteLocale;
    private Rentenplusberechnung rechner;

    @BeforeEach
    void vorbereiten() {
        // Kept so aufraeumen can restore it, otherwise the German default would stay set for later
        // tests in the same JVM.
        alteLocale = Locale.getDefault();
        // Die DecimalFormats übernehmen die Locale beim Erzeugen der Instanz.
        Locale.setDefault(Locale.GERMANY);
        // Created only after the locale switch, so 36000 appears as "36.000" rather than "36,000".
        rechner = new Rentenplusberechnung();
    }

    @AfterEach
    void aufraeumen() {
        Locale.setDefault(alteLocale);
    }

    // Tabellenzeile der Auswertung mit Bezeichnung und rechtsbündigem Wert
    private static String zeile(String bezeichnung, String wert) {
        // Matches the markup character for character, because the tests check it with contains and
        // any extra space would make them fail.
        return "<tr><td>" + bezeichnung + "</td><td align=\"right\">" + wert + "</td></tr>";
    }

    @Test
    void auswertungFuer30JahreUnd1200Euro() {
        String seite = rechner.berechneRentenplus(30, 1200);
        assertTrue(seite.contains("<h3>Auswertung:</h3>"));
        // 30 * 1200 = 36000
        assertTrue(seite.contains(zeile("Beitragssumme", "36.000 EUR")));
        // 1311 * 36000 / 30000 = 1573,2
        assertTrue(seite.contains(zeile("jährliche garantierte gesetzliche Rente brutto", "1.573 EUR")));
        // 1311 / 30000 * 100 = 4,37
        assertTrue(seite.contains(zeile(
                "jährlicher garantierter Rentensatz in % der Beitragssumme bei gesetzlicher Rente", "4,37 %")));
        // 1,073 * 1573,2 / 12 = 140,67
        assertTrue(seite.contains(zeile(
                "monatliche garantierte gesetzliche Rente inkl. 7,3 % PKV-Zuschuss", "141 EUR")));
        // 1573,2 * 1,073 * 21 = 35448,92
        assertTrue(seite.contains(zeile(
                "Rentensumme nach 20 Jahren für  garantierte gesetzliche Rente inkl. 7,3 % Zuschuss", "35.449 EUR")));
    }

    @Test
    void eingabefehlerAusserhalbDerTabelleUndOhneSparbeitrag() {
        // 4 and 52 lie just outside the accepted range, while 5 and 51 at the loop below are the
        // edges that still give an evaluation.
        for (int jahre : new int[] {4, 52}) {
            String seite = rechner.berechneRentenplus(jahre, 1200);
            assertTrue(seite.contains("<h3>Eingabefehler!</h3>"), "Jahre " + jahre);
            assertFalse(seite.contains("Auswertung:"), "Jahre " + jahre);
        }
        for (int jahre : new int[] {5, 51}) {
            assertTrue(rechner.berechneRentenplus(jahre, 1200).contains("<h3>Auswertung:</h3>"), "Jahre " + jahre);
        }
        // A zero saving amount is rejected even when the number of years is valid.
        assertTrue(rechner.berechneRentenplus(30, 0).contains("<h3>Eingabefehler!</h3>"));
    }

    @Test
    void rentensummeNachFaktorBaendern() {
        // The double space after "für" must stay, since contains matches the label exactly.
        String garantiert = "Rentensumme nach 20 Jahren für  garantierte Rürup-Rente";
        String moeglich = "Rentensumme nach 20 Jahren für  mögliche Rürup-Rente";
        // 15 Jahre: 1318 * 15000 / 30000 * 20 = 13180; 1635 * 15000 / 30000 * 24,54 = 20061,45
        String seite = rechner.berechneRentenplus(15, 1000);
        // 15 and 16 years lie on either side of a factor change, from 20 to 21 for the guaranteed
        // sum and from 24,54 to 26,04 for the possible sum.
        assertTrue(seite.contains(zeile(garantiert, "13.180 EUR")));
        assertTrue(seite.contains(zeile(moeglich, "20.061 EUR")));
        // 16 Jahre: 1321 * 16000 / 30000 * 21 = 14795,2; 1669 * 16000 / 30000 * 26,04 = 23179,07
        seite = rechner.berechneRentenplus(16, 1000);
        assertTrue(seite.contains(zeile(garantiert, "14.795 EUR")));
        assertTrue(seite.contains(zeile(moeglich, "23.179 EUR")));
        // 31 Jahre: 1375 * 31000 / 30000 * 22 = 31258,33; 2355 * 31000 / 30000 * 27,57 = 67091,60
        seite = rechner.berechneRentenplus(31, 1000);
        assertTrue(seite.contains(zeile(garantiert, "31.258 EUR")));
        // Amounts are shown in whole euros, so 67091,60 appears as 67.092.
        assertTrue(seite.contains(zeile(moeglich, "67.092 EUR")));
    }
}

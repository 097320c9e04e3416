/*
 * Turns a planned contribution period in years and a yearly saving amount into an HTML report of
 * projected pensions for four variants, two statutory and two Rürup. berechneRentenplus is the
 * only entry point. It stores the inputs in fields, looks up four table values for the period and
 * scales them by the contribution sum. From these it derives yearly, monthly and total pensions
 * and formats them through the two DecimalFormat fields. Every derived value is kept in an
 * instance field and overwritten by the next call, so the fields reflect only the latest
 * evaluation. Periods without a table row, or a zero saving amount, produce an error page instead
 * of the report.
 */
package veltanor;

import java.text.DecimalFormat;

public class Rentenplusberechnung       {
    
    // Eingabewerte
    int n;      // geplante Beitragsdauer in Jahren
    double s;   // geplantes Sparvolumen pro Jahr
    
    // abgeleitete Werte
    double bs;          // Beitragssumme
    /**
     * Yearly pensions for variants 1 to 4, matching the report labels: 1 and 2 are the guaranteed
     * and possible statutory pension, 3 and 4 the guaranteed and possible Rürup pension.
     */
    double jr1, jr2, jr3, jr4;    // jährliche gesetzliche Rente, jährliche Rürup-Rente
    /**
     * Stored as fractions, not percent; the report multiplies them by 100.
     */
    double rs1, rs2, rs3, rs4;    // Rentensatz als Anteil der Beitragssumme 
    /**
     * Table values for the chosen period: each is the yearly pension in euros for a contribution
     * sum of exactly 30000 euros, for variants 1 to 4. All four are 0 when the period has no table
     * row.
     */
    double jr1b, jr2b, jr3b, jr4b;
    /**
     * The a/b pairs for variants 1 and 2 apply the factors 1.073 and 0.892 to the yearly value
     * before dividing by 12. Variants 3 and 4 are only divided by 12.
     */
    double mr1a,mr1b,mr2a,mr2b,mr3,mr4;
    /**
     * Yearly pension times a multiplier that depends on the period, plus the same 1.073/0.892
     * factors for variants 1 and 2.
     */
    double resu1a,resu1b,resu2a,resu2b,resu3,resu4;
    
    //Ausgabeformate
    DecimalFormat f2 = new DecimalFormat("#0.00");
    /**
     * Whole-euro format for all amounts; DecimalFormat rounds with HALF_EVEN by default.
     */
    DecimalFormat f = new DecimalFormat("#0");

    // Konstruktor
    public Rentenplusberechnung() {
        // With grouping on, f prints 32276 as 32,276, using the separator of the default locale;
        // f2 has no grouping.
        f.setGroupingSize(3);
        f.setGroupingUsed(true);
    };
    
    // Auswertungsfunktion
    public String berechneRentenplus(int jahre, double sparbeitrag) {
            // Always replaced by one of the two branches at the end before it is returned.
            String ausgabe = "";
        
            // Eingaben erfassen
            n = jahre      ;
            // n also selects the table row and the multiplier branch below; bs is s times n.
            s = sparbeitrag;

            // Beitragssumme
            bs = s*n;
            
            // Eckwerttabelle
            switch (n) {
                // Each row maps a period in years to four values, ordered as variants 1 to 4.
                // Variant 1 falls as the period grows, while variants 2 to 4 rise.
                case 5: ; jr1b=1580; jr2b=1688; jr3b=1256; jr4b=1327; break;
                case 6: ; jr1b=1563; jr2b=1690; jr3b=1259; jr4b=1349; break;
                case 7: ; jr1b=1548; jr2b=1692; jr3b=1262; jr4b=1372; break; 
                case 8: ; jr1b=1533; jr2b=1695; jr3b=1264; jr4b=1396; break;
                case 9: ; jr1b=1518; jr2b=1701; jr3b=1267; jr4b=1422; break;
                case 10: ; jr1b=1504; jr2b=1706; jr3b=1270; jr4b=1447; break;
                case 11: ; jr1b=1488; jr2b=1710; jr3b=1273; jr4b=1474; break;
                case 12: ; jr1b=1473; jr2b=1716; jr3b=1308; jr4b=1541; break;
                case 13: ; jr1b=1458; jr2b=1719; jr3b=1312; jr4b=1571; break;
                case 14: ; jr1b=1446; jr2b=1725; jr3b=1315; jr4b=1602; break;
                case 15: ; jr1b=1434; jr2b=1730; jr3b=1318; jr4b=1635; break; 
                case 16: ; jr1b=1422; jr2b=1737; jr3b=1321; jr4b=1669; break;
                case 17: ; jr1b=1409; jr2b=1743; jr3b=1325; jr4b=1705; break;
                case 18: ; jr1b=1398; jr2b=1752; jr3b=1328; jr4b=1742; break;
                case 19: ; jr1b=1386; jr2b=1761; jr3b=1331; jr4b=1778; break;
                case 20: ; jr1b=1378; jr2b=1770; jr3b=1335; jr4b=1819; break;
                case 21: ; jr1b=1368; jr2b=1782; jr3b=1338; jr4b=1859; break;
                case 22: ; jr1b=1362; jr2b=1794; jr3b=1342; jr4b=1903; break; 
                case 23: ; jr1b=1353; jr2b=1806; jr3b=1345; jr4b=1945; break;
                case 24: ; jr1b=1347; jr2b=1818; jr3b=1349; jr4b=1991; break;
                case 25: ; jr1b=1341; jr2b=1833; jr3b=1352; jr4b=2038; break;
                case 26: ; jr1b=1335; jr2b=1848; jr3b=1356; jr4b=2087; break;
                case 27: ; jr1b=1326; jr2b=1863; jr3b=1359; jr4b=2137; break;
                case 28: ; jr1b=1320; jr2b=1878; jr3b=1363; jr4b=2189; break;
                case 29: ; jr1b=1314; jr2b=1893; jr3b=1367; jr4b=2243; break;
                case 30: ; jr1b=1311; jr2b=1911; jr3b=1371; jr4b=2299; break; 
                case 31: ; jr1b=1308; jr2b=1929; jr3b=1375; jr4b=2355; break;   
                case 32: ; jr1b=1302; jr2b=1947; jr3b=1380; jr4b=2414; break;
                case 33: ; jr1b=1296; jr2b=1965; jr3b=1383; jr4b=2471; break;
                case 34: ; jr1b=1290; jr2b=1983; jr3b=1386; jr4b=2521; break;
                case 35: ; jr1b=1287; jr2b=2004; jr3b=1391; jr4b=2573; break;
                case 36: ; jr1b=1284; jr2b=2022; jr3b=1394; jr4b=2622; break;
                case 37: ; jr1b=1281; jr2b=2043; jr3b=1399; jr4b=2679; break;
                case 38: ; jr1b=1278; jr2b=2064; jr3b=1402; jr4b=2729; break;
                case 39: ; jr1b=1275; jr2b=2085; jr3b=1407; jr4b=2787; break;
                case 40: ; jr1b=1272; jr2b=2106; jr3b=1412; jr4b=2843; break;
                case 41: ; jr1b=1269; jr2b=2128; jr3b=1416; jr4b=2903; break;
                case 42: ; jr1b=1266; jr2b=2150; jr3b=1420; jr4b=2960; break;
                case 43: ; jr1b=1263; jr2b=2172; jr3b=1425; jr4b=3024; break;
                case 44: ; jr1b=1260; jr2b=2195; jr3b=1430; jr4b=3086; break;
                case 45: ; jr1b=1257; jr2b=2218; jr3b=1434; jr4b=3150; break;
                case 46: ; jr1b=1254; jr2b=2244; jr3b=1438; jr4b=3213; break;
                case 47: ; jr1b=1251; jr2b=2268; jr3b=1442; jr4b=3278; break;
                case 48: ; jr1b=1248; jr2b=2292; jr3b=1447; jr4b=3350; break;
                case 49: ; jr1b=1245; jr2b=2316; jr3b=1452; jr4b=3419; break;
                case 50: ; jr1b=1242; jr2b=2340; jr3b=1457; jr4b=3489; break;
                case 51: ; jr1b=1239; jr2b=2364; jr3b=1461; jr4b=3564; break;
                // Any period without a row, for example 4 or 52, zeroes all four values. This
                // makes jr1 zero and selects the error page.
                default: ; jr1b=0; jr2b=0; jr3b=0; jr4b=0; break; 
            };

            // Rentensätze
            rs1 = jr1b/30000;
            // Rates depend only on the period, not on the saving amount. For n=10, rs1 =
            // 1504/30000 ≈ 0.0501, shown as 5.01 %.
            rs2 = jr2b/30000;
            rs3 = jr3b/30000;
            rs4 = jr4b/30000;

            // jährliche Renten
            jr1 = (jr1b*bs)/30000;
            // Scaling by bs/30000: for n=10 and s=3000, bs=30000, so jr1 equals the table value
            // 1504 euros. Doubling s doubles every pension.
            jr2 = (jr2b*bs)/30000;
            jr3 = (jr3b*bs)/30000;
            jr4 = (jr4b*bs)/30000;
            
            // monatliche Renten
            mr1a = (1.073*jr1)/12;      // Rente 1 inkl. PKV-Zuschuss
            // For jr1=1504, mr1a = 1.073*1504/12 ≈ 134.48 and mr1b = 0.892*1504/12 ≈ 111.80,
            // printed as 134 and 112.
            mr1b = (0.892*jr1)/12;      // Rente 1 abzgl. GKV/GPV-Beiträge    
            mr2a = (1.073*jr2)/12;      // Rente 2 inkl. PKV-Zuschuss
            mr2b = (0.892*jr2)/12;      // Rente 2 abzgl. GKV/GPV-Beiträge
            // The Rürup variants get neither factor.
            mr3  = jr3/12;
            mr4  = jr4/12;
            
            // Rentensumme nach 20 Jahren
            double faktor, faktor2;
            // Up to 15 years uses 20 and 24.54, 16 to 30 years uses 21 and 26.04, and 31 or more
            // uses 22 and 27.57. For example, n=10 takes the first branch.
            if (n<=15) {
                faktor=20; faktor2=24.54;       // bis 15 Jahre Ansparzeit
            } else if (n<=30) {
                faktor=21; faktor2=26.04;       // bis 30 Jahre Ansparzeit
            } else {
                faktor=22; faktor2=27.57;       // über 30 Jahre Ansparzeit
            };
            
            // faktor applies to the guaranteed variants 1 and 3, faktor2 to the possible variants
            // 2 and 4. For n=10, resu1a = 1504*1.073*20 ≈ 32275.84, printed as 32,276.
            resu1a = jr1*1.073*faktor;  // Rente 1 inkl. PKV-Zuschuss
            resu1b = jr1*0.892*faktor;  // Rente 1 abzgl. GKV/GPV-Beiträge
            resu2a = jr2*1.073*faktor2; // Rente 2 inkl. PKV-Zuschuss
            resu2b = jr2*0.892*faktor2; // Rente 2 abzgl. GKV/GPV-Beiträge
            resu3  = jr3*faktor;
            resu4  = jr4*faktor2;

            // Ausgabe      
            if (jr1!=0) {
                // Only jr1 is tested. Every variant-1 table value is positive and n is at least 5
                // whenever a row exists, so jr1 is zero exactly when the period has no row or s is
                // zero.
                ausgabe = "<html><head></head><body><h3>Auswertung:</h3><table border=\"0\">";
                ausgabe+= "<tr><td>Beitragssumme</td><td align=\"right\">"+f.format(bs)+" EUR</td></tr>";
                ausgabe+= "<tr><td></td><td align=\"right\"></td></tr>";
                ausgabe+= "<tr><td>jährliche garantierte gesetzliche Rente brutto</td><td align=\"right\">"+f.format(jr1)+" EUR</td></tr>";
                ausgabe+= "<tr><td>jährliche mögliche gesetzliche Rente brutto</td><td align=\"right\">"+f.format(jr2)+" EUR</td></tr>";
                ausgabe+= "<tr><td>jährliche garantierte Rürup-Rente brutto</td><td align=\"right\">"+f.format(jr3)+" EUR</td></tr>";
                ausgabe+= "<tr><td>jährliche mögliche Rürup-Rente brutto</td><td align=\"right\">"+f.format(jr4)+" EUR</td></tr>";
                ausgabe+= "<tr><td></td><td align=\"right\"></td></tr>";
                // The rates are multiplied by 100 here and printed with two decimals via f2.
                ausgabe+= "<tr><td>jährlicher garantierter Rentensatz in % der Beitragssumme bei gesetzlicher Rente</td><td align=\"right\">"+f2.format(rs1*100)+" %</td></tr>";
                ausgabe+= "<tr><td>jährlicher möglicher Rentensatz in % der Beitragssumme bei gesetzlicher Rente</td><td align=\"right\">"+f2.format(rs2*100)+" %</td></tr>";
                ausgabe+= "<tr><td>jährlicher garantierter Rentensatz in % der Beitragssumme bei Rürup-Rente</td><td align=\"right\">"+f2.format(rs3*100)+" %</td></tr>";
                ausgabe+= "<tr><td>jährlicher möglicher Rentensatz in % der Beitragssumme bei Rürup-Rente</td><td align=\"right\">"+f2.format(rs4*100)+" %</td></tr>";
                ausgabe+= "<tr><td></td><td align=\"right\"></td></tr>";
                // The percentages in these labels are fixed text, not derived from the 1.073 and
                // 0.892 factors. Changing a factor means editing the matching labels as well.
                ausgabe+= "<tr><td>monatliche garantierte gesetzliche Rente inkl. 7,3 % PKV-Zuschuss</td><td align=\"right\">"+f.format(mr1a)+" EUR</td></tr>";
                ausgabe+= "<tr><td>monatliche garantierte gesetzliche Rente abzgl. 10,8 % Beitrag zur GKV/GPV</td><td align=\"right\">"+f.format(mr1b)+" EUR</td></tr>";
                ausgabe+= "<tr><td>monatliche mögliche gesetzliche Rente inkl. 7,3 % PKV-Zuschuss</td><td align=\"right\">"+f.format(mr2a)+" EUR</td></tr>";
                ausgabe+= "<tr><td>monatliche mögliche gesetzliche Rente abzgl. 10,8 % Beitrag zur GKV/GPV</td><td align=\"right\">"+f.format(mr2b)+" EUR</td></tr>";
                ausgabe+= "<tr><td>monatliche garantierte Rürup-Rente</td><td align=\"right\">"+f.format(mr3)+" EUR</td></tr>";
                ausgabe+= "<tr><td>monatliche mögliche Rürup-Rente</td><td align=\"right\">"+f.format(mr4)+" EUR</td></tr>";
                ausgabe+= "<tr><td></td><td align=\"right\"></td></tr>";
                // The total rows print the resu fields in the same order as the monthly rows:
                // variant 1 with and without the factor, variant 2 likewise, then variants 3 and
                // 4.
                ausgabe+= "<tr><td>Rentensumme nach 20 Jahren für  garantierte gesetzliche Rente inkl. 7,3 % Zuschuss</td><td align=\"right\">"+f.format(resu1a)+" EUR</td></tr>";
                ausgabe+= "<tr><td>Rentensumme nach 20 Jahren für  garantierte gesetzliche Rente abzgl. 10,8 %</td><td align=\"right\">"+f.format(resu1b)+" EUR</td></tr>";
                ausgabe+= "<tr><td>Rentensumme nach 20 Jahren für  mögliche gesetzliche Rente inkl. 7,3 % Zuschuss</td><td align=\"right\">"+f.format(resu2a)+" EUR</td></tr>";
                ausgabe+= "<tr><td>Rentensumme nach 20 Jahren für  mögliche gesetzliche Rente abzgl. 10,8 %</td><td align=\"right\">"+f.format(resu2b)+" EUR</td></tr>";
                ausgabe+= "<tr><td>Rentensumme nach 20 Jahren für  garantierte Rürup-Rente</td><td align=\"right\">"+f.format(resu3)+" EUR</td></tr>";
                ausgabe+= "<tr><td>Rentensumme nach 20 Jahren für  mögliche Rürup-Rente</td><td align=\"right\">"+f.format(resu4)+" EUR</td></tr>";
                ausgabe+= "</table><br><br>Sämtliche Euro-Beträge sind nach den üblichen Regeln gerundet.</body></html>";    
            } else {
                // The error page keeps the same HTML frame with an empty table and no figures. It
                // comes back as a normal return value; no exception is thrown.
                ausgabe = "<html><head></head><body><h3>Eingabefehler!</h3><table border=\"0\">";
                ausgabe+= "</table></body></html>"; 
            }
            return (ausgabe);
    }
}

import veltanor.Rentenplusberechnung;

// Beispiel: java -cp target/classes examples/Beispiel.java <Jahre> <Sparbeitrag pro Jahr>
public class Beispiel {
    public static void main(String[] args) {
        int jahre = Integer.parseInt(args[0]);
        double sparbeitrag = Double.parseDouble(args[1]);
        Rentenplusberechnung rechner = new Rentenplusberechnung();
        System.out.println(rechner.berechneRentenplus(jahre, sparbeitrag));
    }
}

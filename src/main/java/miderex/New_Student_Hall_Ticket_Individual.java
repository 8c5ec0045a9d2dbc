package miderex;

// Hall Ticket: a screen that the menu opens and that this program does not hold yet.
public class New_Student_Hall_Ticket_Individual extends Hub {

    /**
     * Only the window title is set; no screens or choices are added here.
     */
    public New_Student_Hall_Ticket_Individual() {
        super("Hall Ticket");
    }
}

package unnamed;

/** An event sent through a controller tree: its id and the data it carries. */
public class Event {
    private final int id;
    private Object data;

    public Event(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}

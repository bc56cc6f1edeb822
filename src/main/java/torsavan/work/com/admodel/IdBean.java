/*
 * Holds a pair of string identifiers, id and adid, set by the constructor and changeable through
 * setters.
 */
package torsavan.work.com.admodel;

public class IdBean {

    public IdBean(String id, String adid) {
        this.id = id;
        this.adid = adid;
    }

    private String id;
    private String adid;

    public void setId(String id) {
        this.id = id;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public String getId() {
        return id;
    }

    public String getAdid() {
        return adid;
    }
}

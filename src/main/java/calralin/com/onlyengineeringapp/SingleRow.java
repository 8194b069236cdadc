/*
 * Plain holder for one row's title string, description string and int image value, set once by the
 * constructor.
 */
package calralin.com.onlyengineeringapp;

class SingleRow {

    String titles;
    String desciption ;
    int images;

    SingleRow(String titles,String desciption,int images) {

        this.titles =titles;
        this.desciption=desciption;
        this.images=images;

    }
}

/*
 * Serializable contact record mapped to the LMContact table through the Table, Id and Column
 * annotations, with a field-by-field copy and a debugging string. Every field is public and
 * mutable. copyFrom and toString both cover all eighteen fields, including the two unannotated
 * ones.
 */
package unnamed;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;

import java.io.Serializable;

@Table(name = "LMContact", version = 1)
public class Contact implements Serializable {

    @Id
    public String id;    // db id
    @Column
    public long createTime;
    @Column
    public String extr1;
    @Column
    public String extr2;
    @Column
    public String extr3;
    @Column
    public int flag;
    @Column
    public String headUrl;
    @Column
    public String nick;
    @Column
    public String remarkName;
    @Column
    public String userTips;
    @Column
    public String userId;
    @Column
    public String userName;
    @Column
    public long timestamp;
    @Column
    public String sortLetters;
    @Column
    public int type;
    @Column
    public int gender;

    /**
     * These two fields carry no Column annotation, unlike the rest, yet copyFrom and toString
     * still include them.
     */
    public int mapflag;
    public String mapExtr;

    /**
     * Shallow copy: strings are shared as references and primitives are copied. A null item throws
     * NullPointerException before any field changes.
     */
    public void copyFrom(Contact item) {
        this.id = item.id;
        this.userId = item.userId;
        this.type = item.type;
        this.userName = item.userName;
        this.createTime = item.createTime;
        this.gender = item.gender;
        this.headUrl = item.headUrl;
        this.nick = item.nick;
        this.remarkName = item.remarkName;
        this.userTips = item.userTips;
        this.timestamp = item.timestamp;
        this.extr1 = item.extr1;
        this.extr2 = item.extr2;
        this.extr3 = item.extr3;
        this.sortLetters = item.sortLetters;
        this.flag = item.flag;
        this.mapflag = item.mapflag;
        this.mapExtr = item.mapExtr;
    }

    @Override
    public String toString() {
        // Null string fields print inside quotes, for example nick='null', so a null and the text
        // null look alike.
        return "LMContact{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", nick='" + nick + '\'' +
                ", userName='" + userName + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", remarkName='" + remarkName + '\'' +
                ", userTips='" + userTips + '\'' +
                ", type=" + type +
                ", gender=" + gender +
                ", timestamp=" + timestamp +
                ", createTime=" + createTime +
                ", sortLetters='" + sortLetters + '\'' +
                ", extr1='" + extr1 + '\'' +
                ", extr2='" + extr2 + '\'' +
                ", extr3='" + extr3 + '\'' +
                ", flag=" + flag +
                ", mapflag=" + mapflag +
                ", mapExtr='" + mapExtr + '\'' +
                '}';
    }


}

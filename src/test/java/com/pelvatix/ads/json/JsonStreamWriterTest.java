/*
 * Checks that JsonStreamWriter, given an org.json JSONObject, writes exactly the text that
 * JSONObject.toString produces. The cases cover nested objects, arrays with mixed element types, a
 * number beyond int range, and JSON null.
 */
package com.pelvatix.ads.json;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonStreamWriterTest {

    @Test
    public void nestedObjectAndArrayComeOutAsTheSameJson() throws Exception {
        JSONObject json = new JSONObject(
                "{\"ad\":{\"id\":7,\"sizes\":[320,50.5,\"x\",true,[1],{\"k\":false}]},\"big\":12345678901}");
        StringWriter out = new StringWriter();
        try (JsonStreamWriter writer = new JsonStreamWriter(out)) {
            writer.writeObject(json);
        }
        assertEquals(json.toString(), out.toString());
    }

    @Test
    public void jsonNullIsWrittenInArraysAndObjects() throws Exception {
        JSONObject json = new JSONObject("{\"list\":[1,null,\"a\"],\"gone\":null,\"next\":2}");
        StringWriter out = new StringWriter();
        try (JsonStreamWriter writer = new JsonStreamWriter(out)) {
            writer.writeObject(json);
        }
        // Keys keep their given order, and JSON null is written both as an array element and as an
        // object value.
        assertEquals("{\"list\":[1,null,\"a\"],\"gone\":null,\"next\":2}", out.toString());
    }
}
